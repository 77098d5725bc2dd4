/*
 * Pads each RecyclerView item by dimen2 on the left and right, and sets the top and bottom gaps
 * from the item's adapter position and the item count.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

private class InitUiItemDecoration(
    private val dimen2Px: Lazy<Int>,
    private val dimen1Px: Lazy<Int>,
    private val dimen3Px: Lazy<Int>
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view with no adapter position gives -1, so it is also treated as the first item.
        val p = parent.getChildAdapterPosition(view)
        // With no adapter, c is 0 and every item is treated as the last; with c=3, the bottom gaps
        // are dimen3, dimen3, dimen1.
        val c = parent.adapter?.itemCount ?: 0
        // Only the first item gets top spacing; the last item gets dimen1 below, others dimen3
        outRect.set(
            dimen2Px.value,
            if (p <= 0) dimen1Px.value else 0,
            dimen2Px.value,
            if (p + 1 < c) dimen3Px.value else dimen1Px.value
        )
    }
}
