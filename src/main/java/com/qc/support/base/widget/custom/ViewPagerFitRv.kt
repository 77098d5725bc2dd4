/*
 * ViewPager whose touch handling is gated on a flag, and which can keep its page across detach and
 * reattach when it is flagged as nested in a RecyclerView. With the flag off, it neither
 * intercepts nor consumes touches.
 */
package com.qc.support.base.widget.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 注意手势冲突问题，ViewPager重写onInterceptTouchEvent后会影响RecyclerView的手势滑动事件
 */
class ViewPagerFitRv @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    ViewPager(context, attributeSet) {
    private var flagScrollable = true//影响ViewPager内部是否可滑动切换页面

    /**
     * 不可滑动时不拦截触摸事件
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The short-circuit keeps super from seeing the event while flagScrollable is false, so
        // ViewPager never starts tracking a drag.
        return flagScrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return flagScrollable && super.onTouchEvent(ev)
    }

    /**
     * 需求
     * @ViewPager 处于 @RecyclerView 嵌套状态下，并做到 @Activity 界面切换进入到退出后再次重新进入时，ViewPager界面依然是在切换退出前的位置.
     */
    private var mFlagRvNestingVp: Boolean = false
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs only after a real detach. Reflection sets ViewPager's private mFirstLayout to false
        // and reassigns the current item, so the next layout does not treat the pager as freshly
        // laid out. Failures, such as a missing field, are printed and ignored.
        if (mFlagRvNestingVp && mHaveBeenDetachedFromWindow) {
            try {
                val clazz = ViewPager::class.java.getDeclaredField("mFirstLayout")
                clazz.isAccessible = true
                clazz[this] = false
                currentItem = currentItem
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var mHaveBeenDetachedFromWindow = false

    override fun onDetachedFromWindow() {
        mHaveBeenDetachedFromWindow = true
        // In nested mode, ViewPager's own detach handling runs only if the hosting Activity is
        // finishing. If the context is not an Activity, super is not called at all in this mode.
        if (mFlagRvNestingVp) {
            val mContext: Context? = context
            if (mContext is Activity && mContext.isFinishing) {
                super.onDetachedFromWindow()
            }
        } else {
            super.onDetachedFromWindow()
        }
    }

    /**
     * The flag must be set before the view is detached for the restore path in onAttachedToWindow
     * to apply.
     */
    fun setRvNestingVp(mFlagRvNestingVp: Boolean) {
        this.mFlagRvNestingVp = mFlagRvNestingVp
    }
}
