/*
 * Gives BasicEditText two colour resource ids, one for the normal state and one for the activated
 * state; they are ids, not resolved colours.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.util.AttributeSet

import com.qc.nyb.toc.R
import com.qc.support.widget.BasicEditText

class ThemeEditText @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BasicEditText(context, attributeSet, defStyleAttr) {

    override fun getNormalColor(): Int = R.color.color_EEEEEE

    override fun getActivatedColor(): Int = R.color.color_02A973

}
