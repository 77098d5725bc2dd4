/*
 * A ConstraintLayout where setIntercept(true) makes onInterceptTouchEvent return true for every
 * event, so touches go to this layout instead of its children; with false, ConstraintLayout's
 * normal interception applies.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class InterceptConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 是否拦截事件
     */
    private var mFlag: Boolean = false

    /**
     * 设置是否拦截事件
     */
    fun setIntercept(flag: Boolean) {
        mFlag = flag
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (mFlag) {
            true
        } else super.onInterceptTouchEvent(ev)
    }

}
