package com.qcloud.qclib.widget.viewpager.slidebar

import android.graphics.Canvas

/**
 * The cursor an indicator draws under (by [gravity]) the tab that is selected.
 */
interface ScrollBar {

    enum class Gravity { BOTTOM }

    val gravity: Gravity

    /**
     * Draws the bar for a tab that spans left..right, with the indicator's bottom edge at bottom.
     */
    fun draw(canvas: Canvas, left: Int, right: Int, bottom: Int)
}
