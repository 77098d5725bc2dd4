/*
 * Writes the picked string directly into ly27v5, then refreshes the fragment's chart data.
 */
package com.qc.nyb.plus.ui.frag

internal class Selector4Listener(private val frag: PubDevFrag01) : (String) -> Unit {
    override fun invoke(it: String) {
        frag.mDataBinding.v1.ly27v5.text = it
        frag.refreshChartData()
    }
}
