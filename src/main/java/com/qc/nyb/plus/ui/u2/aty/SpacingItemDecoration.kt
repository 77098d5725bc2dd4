/*
 * Sets item margins for a list treated as two columns by position parity; the four sizes come from
 * Lazy values, so each is resolved once and then reused.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

public class SpacingItemDecoration(
		private val dimen2Delegate: Lazy<Int>,
		private val dimen3Delegate: Lazy<Int>,
		private val dimen1Delegate: Lazy<Int>,
		private val dimen4Delegate: Lazy<Int>,
) : RecyclerView.ItemDecoration() {

	override fun getItemOffsets(
			outRect: Rect, view: View, parent: RecyclerView,
			state: RecyclerView.State,
	) {
		// Zeroes outRect first, so a position matching no branch, such as -1 for a removed view,
		// gets no margins.
		super.getItemOffsets(outRect, view, parent, state)
		/**
		 * 位置
		 */
		val pos = parent.getChildAdapterPosition(view)
		/**
		 * 是否为前两项
		 */
		val isFirstTwo = pos <= 1
		// Position 0 gets left dimen2, top dimen3, right dimen1; position 3 gets left dimen1, top
		// 0, right dimen2.
		when (pos % 2) {
			/**
			 * left, top, right, bottom
			 */
			0 -> {
				outRect.set(
						dimen2Delegate.value,
						if (isFirstTwo) dimen3Delegate.value else 0,
							dimen1Delegate.value,
								dimen4Delegate.value,
				)
			}
			/**
			 * left, top, right, bottom
			 */
			1 -> {
				outRect.set(
						dimen1Delegate.value,
						if (isFirstTwo) dimen3Delegate.value else 0,
							dimen2Delegate.value,
								dimen4Delegate.value,
				)
			}
		}
	}

}
