/*
 * Keeps an ordered tab list behind an indicator adapter and reports its size as the count;
 * subclasses read the protected list and refreshTabList swaps its contents.
 */
package com.qc.support.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.qc.support.data.TabDto
import com.qcloud.qclib.widget.viewpager.adapter.IndicatorAdapter

/**
 * @FileName:
 *    com.qc.support.adapter.AbsCursorAdapter
 */
abstract class AbsCursorAdapter(
    private var mContext: Context
) : IndicatorAdapter() {

    /**
     * Property initializers run with the primary constructor, so mTabList already exists when this
     * body copies the given tabs in.
     */
    constructor(mContext: Context, mTabList: List<TabDto>) : this(mContext) {
        this.mTabList.addAll(mTabList)
    }

    protected val mTabList: MutableList<TabDto> = ArrayList()

    override fun getCount(): Int {
        return mTabList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshTabList(mTabList: List<TabDto>) {
        // An empty input is ignored, so the current tabs stay and no refresh fires; the tabs can
        // never be cleared this way.
        if (mTabList.isEmpty()) {
            return
        }
        this.mTabList.clear()
        this.mTabList.addAll(mTabList)
        notifyDataSetChanged()
    }
}
