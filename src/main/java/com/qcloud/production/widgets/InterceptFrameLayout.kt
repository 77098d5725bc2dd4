/*
 * Wraps its children in a FrameLayout that claims every touch gesture for itself, so the children
 * are drawn but never receive touch events.
 */
package com.qcloud.production.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 拦截触摸事件
 */
class InterceptFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

}
