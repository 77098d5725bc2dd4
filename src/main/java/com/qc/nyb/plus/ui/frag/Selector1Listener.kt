/*
 * On an option pick, shows its value in ly27v10 and then refreshes the fragment's chart data.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.support.interfaces.IOption

internal class Selector1Listener(private val frag: PubDevFrag01) : (IOption) -> Unit {
    override fun invoke(it: IOption) {
        frag.mDataBinding.v1.ly27v10.text = it.value
        frag.refreshChartData()
    }
}
