/*
 * Serves a fixed fragment list to ViewPager2. Each page id is built from the fragment's class name
 * and position, and containsItem checks a given id against every current position.
 */
package com.qc.support.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * @FileName:
 *    com.qc.support.adapter.Vp2Adapter
 */
class Vp2Adapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Two fragments of the same class get different ids: names ending in 0 and 1 hash differently.
     */
    override fun getItemId(position: Int): Long {
        return (fragments[position].javaClass.simpleName + position).hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Linear scan that recomputes each position's id, so its cost grows with the list size.
        return fragments.indices.any { getItemId(it) == itemId }
    }
}
