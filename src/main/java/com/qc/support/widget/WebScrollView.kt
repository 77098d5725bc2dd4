package com.qc.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

/**
 * Scroll view around a WebView: it takes over a gesture only when it is mostly vertical, and leaves
 * other gestures to the child.
 */
class WebScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr) {

    private val mGestureDetector = GestureDetector(context, YScrollDetector())

    init {
        // 关闭边缘渐隐效果
        setFadingEdgeLength(0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees every event, so it can tell the gesture's direction from its start.
        val vertical = mGestureDetector.onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev) && vertical
    }

    private class YScrollDetector : GestureDetector.SimpleOnGestureListener() {
        // 当Y轴方向的滑动距离大于X轴方向的滑动距离时 判定为纵向滑动
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return abs(distanceY) > abs(distanceX)
        }
    }
}
