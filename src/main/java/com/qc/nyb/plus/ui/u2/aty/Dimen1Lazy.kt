/*
 * Reads the x8 dimension in pixels from the RecyclerView's resources each time it is invoked.
 */
package com.qc.nyb.plus.ui.u2.aty

import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.toc.R

internal class Dimen1Lazy(
		private val recyclerView: RecyclerView
) : () -> Int {
	override fun invoke() = recyclerView.resources.getDimensionPixelSize(
			R.dimen.x8
	)
}
