package com.qcloud.qclib.widget.viewpager.slidebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * A [ScrollBar] that draws a drawable, at its own size when it has one, else as wide as the tab
 * and 3dp high.
 */
class DrawableBar(context: Context, private val drawable: Drawable, override val gravity: ScrollBar.Gravity) : ScrollBar {

    private val mDefHeight = (3 * context.resources.displayMetrics.density).toInt()

    override fun draw(canvas: Canvas, left: Int, right: Int, bottom: Int) {
        val w = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else right - left
        val h = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else mDefHeight
        val l = left + (right - left - w) / 2
        drawable.setBounds(l, bottom - h, l + w, bottom)
        drawable.draw(canvas)
    }
}
