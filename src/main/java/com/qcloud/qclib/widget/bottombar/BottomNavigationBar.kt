package com.qcloud.qclib.widget.bottombar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Row of tabs built from [BottomNavigationItem]s by [initialise]; a tap selects its tab and tells
 * the [OnTabSelectedListener].
 */
class BottomNavigationBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mItems: MutableList<BottomNavigationItem> = ArrayList()
    private var mListener: OnTabSelectedListener? = null
    private var mFirstSelectedPosition = 0

    /** The tab last reported to the listener; -1 before the first report. */
    private var mSelectedPosition = -1

    /** How tabs show their labels and background: kept, as every tab shows icon and title. */
    private var mMode = 0
    private var mBackgroundStyle = 0

    init {
        orientation = HORIZONTAL
    }

    fun setMode(mode: Int): BottomNavigationBar {
        mMode = mode
        return this
    }

    fun setBackgroundStyle(style: Int): BottomNavigationBar {
        mBackgroundStyle = style
        return this
    }

    fun setTabSelectedListener(listener: OnTabSelectedListener?): BottomNavigationBar {
        mListener = listener
        return this
    }

    fun addItem(item: BottomNavigationItem?): BottomNavigationBar {
        item?.let { mItems.add(it) }
        return this
    }

    fun clearAll() {
        mItems.clear()
        removeAllViews()
        mSelectedPosition = -1
    }

    fun setFirstSelectedPosition(position: Int): BottomNavigationBar {
        mFirstSelectedPosition = position
        return this
    }

    /**
     * Builds one tab per item and marks the first selected position, without telling the listener.
     */
    fun initialise() {
        removeAllViews()
        mItems.forEachIndexed { index, item ->
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                val pad = dp(4)
                setPadding(0, pad, 0, pad)
                addView(ImageView(context), LayoutParams(dp(24), dp(24)))
                addView(TextView(context).apply {
                    setText(item.titleRes)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                })
                setOnClickListener { selectTab(index, true) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        mSelectedPosition = -1
        refreshTabs(mFirstSelectedPosition)
    }

    /**
     * Selects a tab. With callListener the listener hears onTabSelected (after onTabUnselected of
     * the tab it last heard of), or onTabReselected when it is that same tab.
     */
    fun selectTab(position: Int, callListener: Boolean = true) {
        if (position !in mItems.indices) return
        val old = mSelectedPosition
        mSelectedPosition = position
        refreshTabs(position)
        if (!callListener) return
        if (old == position) {
            mListener?.onTabReselected(position)
        } else {
            if (old >= 0) mListener?.onTabUnselected(old)
            mListener?.onTabSelected(position)
        }
    }

    private fun refreshTabs(selected: Int) {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as? LinearLayout ?: continue
            val item = mItems.getOrNull(i) ?: continue
            val active = i == selected
            val icon = if (active || item.inactiveIconRes == 0) item.iconRes else item.inactiveIconRes
            (tab.getChildAt(0) as ImageView).setImageResource(icon)
            (tab.getChildAt(1) as TextView).setTextColor(if (active) ACTIVE_COLOR else INACTIVE_COLOR)
            tab.isSelected = active
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)

        fun onTabUnselected(position: Int)

        fun onTabReselected(position: Int)
    }

    companion object {
        private val ACTIVE_COLOR = Color.parseColor("#02A973")
        private val INACTIVE_COLOR = Color.parseColor("#666666")
    }
}
