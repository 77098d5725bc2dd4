/*
 * Pages views that a ViewCreator builds from a private copy of the items, draws one dot per item
 * at the bottom, and can advance pages on a timer. replaceData resets the adapter, the position
 * and the dots, and the page-change listener redraws the dots on every selection. The turning time
 * survives detaching: the repeating task is removed on detach and posted again on attach if the
 * time is still nonzero. Pages appear only after setPages, because the adapter reports zero items
 * while no creator is set.
 */
package com.qcloud.qclib.widget.customview.banner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Carousel: pages the views that a [ViewCreator] makes for each item, with a row of dots for the
 * current page, and turns to the next page on a timer.
 */
class CustomBanner<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class IndicatorGravity(val gravity: Int) {
        CENTER_HORIZONTAL(Gravity.CENTER_HORIZONTAL)
    }

    private val mPager = BannerPager(context)
    private val mIndicator = LinearLayout(context)
    private var mCreator: ViewCreator<T>? = null
    private val mData: MutableList<T> = ArrayList()

    /** Milliseconds between turns; 0 means the banner is not turning. */
    private var mTurningTime = 0L

    /**
     * Advances cyclically; with 3 items, page 2 goes to (2 + 1) % 3 = 0. The task reposts itself
     * even with one item, so it runs until it is stopped or the view is detached.
     */
    private val mTurningTask = object : Runnable {
        override fun run() {
            if (mData.size > 1) {
                mPager.currentItem = (mPager.currentItem + 1) % mData.size
            }
            postDelayed(this, mTurningTime)
        }
    }

    init {
        mPager.adapter = BannerAdapter()
        mPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                refreshIndicator()
            }
        })
        addView(mPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mIndicator.orientation = LinearLayout.HORIZONTAL
        addView(mIndicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
    }

    /**
     * Shows parts of the neighbouring pages at both edges of the current one.
     */
    fun isLeftRightShrink(shrink: Boolean) {
        // For example, a density of 2 gives 48 px of padding on each side and a page margin of 16
        // px. Turning clipping off lets the neighbouring pages draw inside that padding.
        val padding = if (shrink) dp(24) else 0
        mPager.clipToPadding = !shrink
        mPager.setPadding(padding, 0, padding, 0)
        mPager.pageMargin = if (shrink) dp(8) else 0
    }

    /**
     * Places the dots at the bottom, by gravity, with margins in pixels.
     */
    fun setIndicatorGravity(gravity: IndicatorGravity, marginLeft: Int = 0, marginTop: Int = 0, marginBottom: Int = 0) {
        mIndicator.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or gravity.gravity).apply {
            leftMargin = marginLeft
            topMargin = marginTop
            bottomMargin = marginBottom
        }
    }

    fun setPages(creator: ViewCreator<T>, data: List<T>? = null): CustomBanner<T> {
        mCreator = creator
        replaceData(data)
        return this
    }

    fun replaceData(data: List<T>?) {
        // The list is copied, so later changes to the caller's list do not reach the pages; null
        // leaves the banner empty.
        mData.clear()
        data?.let { mData.addAll(it) }
        mPager.adapter?.notifyDataSetChanged()
        mPager.setCurrentItem(0, false)
        // Loading data turns finger scrolling back on, undoing disableScroll.
        mPager.scrollEnabled = true
        refreshIndicator()
    }

    fun startTurning(turningTime: Long): CustomBanner<T> {
        // Removing the task first keeps repeated calls from running two timers in parallel. When
        // the view is not attached, only the time is stored, and onAttachedToWindow starts the
        // task later.
        removeCallbacks(mTurningTask)
        mTurningTime = turningTime
        if (turningTime > 0 && isAttachedToWindow) {
            postDelayed(mTurningTask, turningTime)
        }
        return this
    }

    fun stopTurning() {
        // Zeroing the time also keeps onAttachedToWindow from restarting the task.
        mTurningTime = 0
        removeCallbacks(mTurningTask)
    }

    /**
     * Pages no longer follow the finger (turning by timer is stopped separately).
     */
    fun disableScroll() {
        mPager.scrollEnabled = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mTurningTime > 0) startTurning(mTurningTime)
    }

    override fun onDetachedFromWindow() {
        // Only the pending task is removed; mTurningTime is kept so attaching again resumes
        // turning.
        removeCallbacks(mTurningTask)
        super.onDetachedFromWindow()
    }

    private fun refreshIndicator() {
        mIndicator.removeAllViews()
        // With fewer than two items no dots are shown. Each dot is 6 dp with 3 dp on each side,
        // white for the current page and gray for the others.
        if (mData.size < 2) return
        val size = dp(6)
        for (i in mData.indices) {
            mIndicator.addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (i == mPager.currentItem) Color.WHITE else Color.GRAY)
                }
            }, LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private inner class BannerAdapter : PagerAdapter() {

        // The count is zero while no creator is set, so instantiateItem, which asks only for
        // positions below the count, never reaches the !! on a null creator.
        override fun getCount(): Int = if (mCreator == null) 0 else mData.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        // The page view itself is returned as the key object, which is why isViewFromObject
        // compares by identity.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val creator = mCreator!!
            val view = creator.createView(container.context, position)
            creator.updateUi(container.context, view, position, mData[position])
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        // Pages are made again after the data changes.
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE
    }

    /**
     * When scrollEnabled is false, both touch methods return false, so swipes no longer move
     * pages.
     */
    private class BannerPager(context: Context) : ViewPager(context) {
        var scrollEnabled = true

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
            scrollEnabled && super.onInterceptTouchEvent(ev)

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(ev: MotionEvent): Boolean =
            scrollEnabled && super.onTouchEvent(ev)
    }
}
