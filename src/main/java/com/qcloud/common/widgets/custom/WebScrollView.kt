/*
 * Nested scroll view meant to host a WebView. It takes over a touch gesture only when its own
 * logic would intercept and a GestureDetector judges the movement to be mainly vertical, which
 * leaves horizontal drags to the child.
 */
package com.qcloud.common.widgets.custom

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

/**
 * 文件描述:嵌套WebView的ScrollView处理滑动事件分发
 */
class WebScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr) {

    private var mGestureDetector: GestureDetector? = null

    init {
        mGestureDetector = GestureDetector(context, YScrollDetector())
        // 关闭边缘渐隐效果
        setFadingEdgeLength(0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Because of the short-circuit, the detector only sees events that super has already
        // chosen to intercept. A missing detector counts as agreement to intercept.
        return super.onInterceptTouchEvent(ev) && mGestureDetector?.onTouchEvent(ev) != false
    }

    class YScrollDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            // 当Y轴方向的滑动距离大于X轴方向的滑动距离时 判定为纵向滑动
            return abs(distanceY) > abs(distanceX)
        }
    }
}
