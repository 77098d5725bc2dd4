/*
 * Inflates a fixed layout into itself and lays its children out horizontally; it keeps no state
 * and adds no methods to LinearLayoutCompat.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.qc.nyb.toc.R

/**
 * Description：星期显示
 */
class WeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(
            R.layout.app_widget_week_bar, this, true
        )
        orientation = HORIZONTAL
    }

}
