/*
 * Shows the picked options' values in ly27v3, then refreshes the chart.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.support.interfaces.IOption
import com.qcloud.qclib.utils.StringUtil

internal class Selector5Listener(private val frag: PubDevFrag01) : (List<IOption>) -> Unit {
    override fun invoke(it: List<IOption>) {
        // An empty pick gives empty text; otherwise the values are joined by "、", so A and B show
        // as A、B.
        frag.mDataBinding.v1.ly27v3.text = if (it.isEmpty()) "" else StringUtil.combineList(
                it.map { item -> item.value }, "、"
        )
        frag.refreshChartData()
    }
}
