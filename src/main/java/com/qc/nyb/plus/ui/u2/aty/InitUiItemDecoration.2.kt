package com.qc.nyb.plus.ui.u2.aty

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class InitUiItemDecoration(
    private val dimen2Delegate: Lazy<Int>,
    private val dimen1Delegate: Lazy<Int>,
    private val dimen3Delegate: Lazy<Int>,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        var itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // Sides always use dimen2. Only the first item gets dimen1 above. The last item gets
        // dimen1 below, and the others get dimen3. With 3 items, positions 0 and 1 get dimen3
        // below and position 2 gets dimen1.
        outRect.set(
            dimen2Delegate.value,
            if (itemPosition > 0) 0 else dimen1Delegate.value,
            dimen2Delegate.value,
            if (++itemPosition < itemCount) dimen3Delegate.value else dimen1Delegate.value,
        )
    }
}
