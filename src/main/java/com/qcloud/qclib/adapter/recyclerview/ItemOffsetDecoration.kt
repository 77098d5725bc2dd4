/*
 * Adds space pixels below every item, the last one included, and leaves the other three sides at
 * zero.
 */
package com.qcloud.qclib.adapter.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** 列表条目下方留出 space 像素的间隔 **/
class ItemOffsetDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }
}
