/*
 * Wraps one FixedIndicatorView in a horizontal scroller and forwards adapter, bar, listener and
 * paging calls to it; only setCurrentItem also scrolls, centring the chosen tab.
 */
package com.qcloud.qclib.widget.viewpager.indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import com.qcloud.qclib.widget.viewpager.adapter.IndicatorAdapter
import com.qcloud.qclib.widget.viewpager.listener.OnItemSelectedListener
import com.qcloud.qclib.widget.viewpager.listener.OnTransitionTextListener
import com.qcloud.qclib.widget.viewpager.slidebar.ScrollBar

/**
 * Tab strip wider than the screen: the tabs of a [FixedIndicatorView] at their own widths, scrolled
 * so that the selected tab stays in the middle.
 */
class ScrollIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Set before any adapter arrives, so the tabs are built at their own widths instead of sharing
     * the row.
     */
    private val mTabs = FixedIndicatorView(context).apply { mSplitEqually = false }

    init {
        isHorizontalScrollBarEnabled = false
        // Stretches the tab row to the scroller's width when the tabs together are narrower than
        // it.
        isFillViewport = true
        addView(mTabs, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: IndicatorAdapter?) = mTabs.setAdapter(adapter)

    fun setScrollBar(scrollBar: ScrollBar?) = mTabs.setScrollBar(scrollBar)

    fun setOnTransitionListener(listener: OnTransitionTextListener?) = mTabs.setOnTransitionListener(listener)

    fun setOnItemSelectListener(listener: OnItemSelectedListener?) = mTabs.setOnItemSelectListener(listener)

    fun setCurrentItem(item: Int, anim: Boolean) {
        mTabs.setCurrentItem(item, anim)
        val tab = mTabs.getChildAt(item) ?: return
        // The scroll offset that puts the tab's centre at the view's centre: a tab at left 300
        // with width 100, in a 400-wide view, gives 150. It uses laid-out positions, so before
        // layout both are 0.
        val x = tab.left + tab.width / 2 - width / 2
        if (anim) smoothScrollTo(x, 0) else scrollTo(x, 0)
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        mTabs.onPageScrolled(position, positionOffset, positionOffsetPixels)

    fun onPageScrollStateChanged(state: Int) = mTabs.onPageScrollStateChanged(state)
}
