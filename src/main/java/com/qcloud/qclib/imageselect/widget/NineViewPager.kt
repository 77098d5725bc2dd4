/*
 * Wraps ViewPager touch interception so that an IllegalArgumentException from the base class is
 * printed and swallowed instead of crashing.
 */
package com.qcloud.qclib.imageselect.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NineViewPager : ViewPager {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            // Returning false means the event is not intercepted, so it continues to child views.
            false
        }
    }
}
