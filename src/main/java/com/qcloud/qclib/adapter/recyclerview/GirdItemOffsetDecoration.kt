/*
 * Splits space so every grid column gives up the same total width and the gaps between columns
 * stay equal.
 */
package com.qcloud.qclib.adapter.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** 网格条目间隔：每列等宽，includeEdge 时四周也留出 space 像素 **/
class GirdItemOffsetDecoration(
    private val space: Int,
    private val spanCount: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        if (includeEdge) {
            // Example with space 30 and spanCount 3: columns get left/right 30/10, 20/20 and
            // 10/30, so each column uses 40 and each inner gap is 30; without edges they get 0/20,
            // 10/10 and 20/0.
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (position < spanCount) outRect.top = space
            outRect.bottom = space
        } else {
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) outRect.top = space
        }
    }
}
