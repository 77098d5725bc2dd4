/*
 * Gives BasicConstraintLayout a fixed light background colour from resources at construction;
 * nothing else is changed.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.qc.nyb.toc.R
import com.qc.support.widget.BasicConstraintLayout

/**
 * 项目皮肤布局1
 */
class ThemeConstraintLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BasicConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        /**
         * 背景色为 #F5F7FA
         */
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F7FA))
    }
}
