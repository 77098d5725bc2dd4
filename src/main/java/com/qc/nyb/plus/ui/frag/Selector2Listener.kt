/*
 * Reacts to a pick from optList by showing its value in ly27v4 and clearing ly27v5. It then sets
 * ly27v5's hint, default text and enabled state according to which of optList's first three keys
 * matched, and finally refreshes the chart.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.support.data.option.StringOption
import com.qc.support.ext.stringKey
import com.qc.support.interfaces.IOption
import com.qcloud.qclib.utils.DateUtil

import java.util.ArrayList

internal class Selector2Listener(
        private val frag: PubDevFrag01,
        private val optList: ArrayList<StringOption>
) : (IOption) -> Unit {

    override fun invoke(it: IOption) {
        with(frag.mDataBinding) {
            v1.ly27v4.text = it.value
            v1.ly27v5.text = null
            // Conditions are checked in order, so reaching the third branch reads optList[2], and
            // a list shorter than three throws there.
            when (it.stringKey) {
                optList[0].mKey -> {
                    v1.ly27v5.hint = "请选择月份"
                    frag.setFilterEnable(v1.ly27v5, false)
                }
                optList[1].mKey -> {
                    v1.ly27v5.hint = "请选择月份"
                    frag.setFilterEnable(v1.ly27v5, true)
                }
                // Only this branch prefills ly27v5, with the current time formatted as yyyy-MM-dd.
                optList[2].mKey -> {
                    v1.ly27v5.hint = "请选择日期"
                    v1.ly27v5.text = DateUtil.getCurrTime("yyyy-MM-dd")
                    frag.setFilterEnable(v1.ly27v5, true)
                }
                else -> {
                    frag.setFilterEnable(v1.ly27v5, false)
                }
            }
            // Runs last, so the refresh sees the updated ly27v4 and ly27v5.
            frag.refreshChartData()
        }
    }
}
