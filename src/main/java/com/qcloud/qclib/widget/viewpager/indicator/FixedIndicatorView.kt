/*
 * Lays out one tab per adapter item in a horizontal row and keeps a single selected index that
 * taps, setCurrentItem and the pager callbacks all share. setAdapter registers an observer, so a
 * later notifyDataSetChanged rebuilds the tabs. A tap moves the selection and then tells the item
 * listener the old index. During paging, onPageScrolled sets the bar position and blends tab
 * colours through the transition listener, and dispatchDraw then draws the scroll bar over the
 * children. When paging goes idle, the view snaps back to the stored selection.
 */
package com.qcloud.qclib.widget.viewpager.indicator

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.qcloud.qclib.widget.viewpager.adapter.IndicatorAdapter
import com.qcloud.qclib.widget.viewpager.listener.OnItemSelectedListener
import com.qcloud.qclib.widget.viewpager.listener.OnTransitionTextListener
import com.qcloud.qclib.widget.viewpager.slidebar.ScrollBar

/**
 * Tab strip whose tabs share its width. A tap selects a tab and tells the
 * [OnItemSelectedListener]; a pager moves the selection through [setCurrentItem] and
 * [onPageScrolled], and the [ScrollBar] follows under the tabs.
 */
class FixedIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** False when the tabs take their own width (inside a ScrollIndicatorView). */
    internal var mSplitEqually = true

    private var mAdapter: IndicatorAdapter? = null
    private var mScrollBar: ScrollBar? = null
    private var mTransitionListener: OnTransitionTextListener? = null
    private var mItemSelectedListener: OnItemSelectedListener? = null

    private var mCurrentItem = 0

    /** Page and fraction of the way to the next page that the bar is drawn at. */
    private var mBarPosition = 0
    private var mBarOffset = 0f

    private val mObserver = object : DataSetObserver() {
        override fun onChanged() {
            buildTabs()
        }
    }

    init {
        orientation = HORIZONTAL
    }

    fun setAdapter(adapter: IndicatorAdapter?) {
        // Unregisters from the old adapter first, so changes in a replaced adapter no longer
        // rebuild these tabs.
        mAdapter?.unregisterDataSetObserver(mObserver)
        mAdapter = adapter
        adapter?.registerDataSetObserver(mObserver)
        buildTabs()
    }

    fun setScrollBar(scrollBar: ScrollBar?) {
        mScrollBar = scrollBar
        invalidate()
    }

    fun setOnTransitionListener(listener: OnTransitionTextListener?) {
        mTransitionListener = listener
        refreshTabs()
    }

    fun setOnItemSelectListener(listener: OnItemSelectedListener?) {
        mItemSelectedListener = listener
    }

    fun setCurrentItem(item: Int, anim: Boolean) {
        // Out-of-range items are ignored; with no tabs, every call returns here and the old index
        // stays.
        if (item !in 0 until childCount) return
        mCurrentItem = item
        mBarPosition = item
        mBarOffset = 0f
        refreshTabs()
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        mBarPosition = position
        mBarOffset = positionOffset
        for (i in 0 until childCount) {
            val percent = when (i) {
                // Example: position 2 at offset 0.3 gives tab 2 a percent of 0.7 and tab 3 a
                // percent of 0.3; every other tab gets 0.
                position -> 1 - positionOffset
                position + 1 -> positionOffset
                else -> 0f
            }
            mTransitionListener?.onTransition(getChildAt(i), i, percent)
        }
        invalidate()
    }

    fun onPageScrollStateChanged(state: Int) {
        // onPageScrolled never changes mCurrentItem, so going idle redraws the bar and colours at
        // the tab last set or tapped.
        if (state == ViewPager2.SCROLL_STATE_IDLE) setCurrentItem(mCurrentItem, false)
    }

    private fun buildTabs() {
        removeAllViews()
        val adapter = mAdapter ?: return
        for (i in 0 until adapter.getCount()) {
            val tab = adapter.getView(i, null, this)
            tab.setOnClickListener {
                // Read before setCurrentItem overwrites it, so the listener receives the previous
                // selection.
                val pre = mCurrentItem
                setCurrentItem(i, true)
                mItemSelectedListener?.onItemSelected(it, i, pre)
            }
            val lp = if (mSplitEqually) LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            addView(tab, lp)
        }
        // Clamps the old selection to the new tab count, e.g. index 5 with 3 tabs becomes 2.
        setCurrentItem(mCurrentItem.coerceIn(0, (childCount - 1).coerceAtLeast(0)), false)
    }

    private fun refreshTabs() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            tab.isSelected = i == mCurrentItem
            mTransitionListener?.onTransition(tab, i, if (i == mCurrentItem) 1f else 0f)
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val bar = mScrollBar ?: return
        val tab = getChildAt(mBarPosition) ?: return
        var left = tab.left.toFloat()
        var right = tab.right.toFloat()
        // Slides both edges toward the next tab. Tab 0 at 0..100 and tab 1 at 100..260 with offset
        // 0.5 give a bar from 50 to 180. The last tab has no next tab, so the bar stays on it.
        getChildAt(mBarPosition + 1)?.let { next ->
            left += (next.left - tab.left) * mBarOffset
            right += (next.right - tab.right) * mBarOffset
        }
        bar.draw(canvas, left.toInt(), right.toInt(), height)
    }
}
