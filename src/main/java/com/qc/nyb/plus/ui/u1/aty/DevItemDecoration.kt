/*
 * Sets the spacing for a two-column RecyclerView grid. Even positions go in the left column and
 * odd positions in the right. Every item gets a bottom gap of dimen1, and only the first row also
 * gets dimen1 on top.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class DevItemDecoration(
    private val dimen2: Lazy<Int>,
    private val dimen1: Lazy<Int>,
    private val dimen3: Lazy<Int>,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val p = parent.getChildAdapterPosition(view)
        // Position 2 gives column 0, with dimen2 on the outer left and dimen3 toward the centre,
        // while position 3 mirrors that. NO_POSITION (-1) gives -1, which matches no branch and
        // leaves the offsets from super.
        val column = p % 2
        // items of the first row also get a top offset
        val hasLine = p <= 1
        var top = 0
        if (hasLine) {
            top = dimen1.value
        }

        when (column) {
            0 -> {
                outRect.set(dimen2.value, top, dimen3.value, dimen1.value)
            }
            1 -> {
                outRect.set(dimen3.value, top, dimen2.value, dimen1.value)
            }
        }
    }
}
