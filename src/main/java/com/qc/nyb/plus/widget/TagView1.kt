/*
 * Text label fixed to "计划外", with set padding, text colour, pixel text size and a light filled
 * background.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R

class TagView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val v3 = context.resources.getDimensionPixelOffset(R.dimen.x3)
        val v6 = context.resources.getDimensionPixelOffset(R.dimen.x6)
        setPadding(v6, v3, v6, v3)
        text = "计划外"
        setTextColor(ContextCompat.getColor(context, R.color.color_3DD8FF))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s10))
        background = GradientDrawable().apply {
            val topValue = context.resources.getDimension(R.dimen.x8)
            // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the
            // top-right and bottom-left corners are rounded, by x8.
            cornerRadii = floatArrayOf(
                0f, 0f,
                topValue, topValue,
                0f, 0f,
                topValue, topValue
            )
            setColor(ContextCompat.getColor(context, R.color.color_D8F7FF))
        }
    }
}
