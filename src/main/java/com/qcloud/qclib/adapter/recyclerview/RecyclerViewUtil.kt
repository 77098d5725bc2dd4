/*
 * Helpers that do nothing for a null RecyclerView and otherwise either start a layout animation
 * from an anim resource or add an item-offset decoration sized from a dimen resource.
 */
package com.qcloud.qclib.adapter.recyclerview

import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.qcloud.qclib.R

object RecyclerViewUtil {

    /**
     * recyclerview.setAdapter后 调用 RecyclerViewUtil.runLayoutAnimation
     * @param recyclerView RecyclerView?
     * @param animRes Int
     */
    fun runLayoutAnimation(recyclerView: RecyclerView?, animRes: Int = R.anim.recycler_linear_anim_from_bottom) {
        if (recyclerView == null) return
        val controller = AnimationUtils.loadLayoutAnimation(recyclerView.context, animRes)
        recyclerView.layoutAnimation = controller

        // notifyDataSetChanged makes the children lay out again, so the animation scheduled next
        // runs on them.
        recyclerView.adapter?.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Every call adds another decoration, and RecyclerView sums the offsets of all its
     * decorations, so repeated calls stack spacing.
     */
    fun addItemDecoration(recyclerView: RecyclerView?,spaceRes: Int = R.dimen.item_margin){
        if (recyclerView == null) return
        val bottomDecoration =
                recyclerView.context.resources.getDimensionPixelSize(spaceRes)

        recyclerView.addItemDecoration(ItemOffsetDecoration(bottomDecoration))
    }
    fun addGirdItemDecoration(recyclerView: RecyclerView?, spanCount:Int,spaceRes: Int = R.dimen.item_margin,includeEdge:Boolean=true){
        if (recyclerView == null) return

        val bottomDecoration =
                recyclerView.context.resources.getDimensionPixelSize(spaceRes)

        recyclerView.addItemDecoration(GirdItemOffsetDecoration(bottomDecoration,
                spanCount,includeEdge))
    }

}
