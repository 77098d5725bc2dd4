/*
 * Serves a fragment list to a ViewPager2, using each fragment's hashCode as its stable id. A
 * cached set of those ids answers containsItem, so after refreshFragment the pager can tell which
 * old fragments are gone.
 */
package com.qc.support.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * @FileName:
 *    com.qc.support.adapter.FragmentViewPagerAdapter
 */
class FragmentViewPagerAdapter<T : Fragment>(
    fragmentActivity: FragmentActivity,
    private val fragmentList: ArrayList<T>
) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Recomputed on every refresh so containsItem matches the current list.
     */
    private var mFragmentsHashCodes : List<Long>? = fragmentList.map { it.hashCode().toLong() }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemId(position: Int): Long {
        return fragmentList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mFragmentsHashCodes?.contains(itemId) ?: false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshFragment(fragmentList : List<T>) {
        // Copied first because the caller may pass this same list, and clearing it would otherwise
        // empty the input too.
        val newFragments = fragmentList.toList()
        this.fragmentList.clear()
        this.fragmentList.addAll(newFragments)
        mFragmentsHashCodes = this.fragmentList.map { it.hashCode().toLong() }
        notifyDataSetChanged()
    }
}
