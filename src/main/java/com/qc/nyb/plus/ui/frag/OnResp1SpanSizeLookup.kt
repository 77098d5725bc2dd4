/*
 * Grid positions 0 through 2*x3 take one span and later ones take two; with x3 = 3, position 7 is
 * the first to take two.
 */
package com.qc.nyb.plus.ui.frag

import androidx.recyclerview.widget.GridLayoutManager

class OnResp1SpanSizeLookup(private val x3: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int) = if (position <= x3 * 2) 1 else 2
}
