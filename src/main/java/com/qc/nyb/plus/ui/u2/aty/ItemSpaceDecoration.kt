/*
 * Reads both Lazy sizes on every offset call, so they are first computed when the first row is
 * laid out.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表间距：左右各 [margin]，每项上方 [divider]，末项下方也留 [divider]
 */
class ItemSpaceDecoration(
    private val divider: Lazy<Int>,
    private val margin: Lazy<Int>
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items only position 4 reaches 5 >= 5 and gets a bottom gap. With no adapter every
        // row counts as last.
        val last = parent.getChildAdapterPosition(view) + 1 >= (parent.adapter?.itemCount ?: 0)
        outRect.set(margin.value, divider.value, margin.value, if (last) divider.value else 0)
    }
}
