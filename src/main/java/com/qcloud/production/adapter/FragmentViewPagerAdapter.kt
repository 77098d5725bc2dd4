/*
 * Feeds a list of fragments to a ViewPager2, using each fragment's hash code as its item id. The
 * ids present at construction are stored once, and containsItem checks against that stored set.
 * After refreshFragment swaps the list and calls notifyDataSetChanged, a fragment whose hash is
 * not in the set is reported as not contained.
 */
package com.qcloud.production.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Fragment ViewPager Adapter
 */
class FragmentViewPagerAdapter<T : Fragment>(
    mFragmentActivity: FragmentActivity,
    private val mFragments: ArrayList<T>
) : FragmentStateAdapter(mFragmentActivity)  {

    /**
     * This is filled only in init. refreshFragment does not update it.
     */
    private var mFragmentsHashCodes: List<Long>? = null

    init {
        // 创建一个新的不可变的List集合，存储改变之前的所有Fragment的HashCode值。当前的HashCode值
        // 和之前的HashCode值不同时，创建新的Fragment
        mFragmentsHashCodes = mFragments.map { it.hashCode().toLong() }
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getItemId(position: Int): Long {
        return mFragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // 如果新创建的不可变的List集合中，仍然包含mFragments中的HashCode值，就直接返回true，复用
        // 原有的Fragment，不重新创建。如果不包含Fragment的HashCode，就返回false，从而创建一个新的
        // Fragment。
        return mFragmentsHashCodes?.contains(itemId) ?: false
    }

    /**
     * 刷新Fragment
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshFragment(mFragments: List<T>) {
        // The ArrayList passed to the constructor is emptied and refilled in place, so any other
        // holder of that list sees the new contents.
        this.mFragments.clear()
        this.mFragments.addAll(mFragments)
        notifyDataSetChanged() // 刷新ViewPager
    }
}
