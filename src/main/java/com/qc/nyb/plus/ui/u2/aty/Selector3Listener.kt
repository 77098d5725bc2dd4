/*
 * Accepts a start date only when no end date is set or the end is not before it, otherwise shows a
 * toast and changes nothing; the nested variant takes any option unchecked.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.ext.isBefore
import com.qc.support.interfaces.IOption

internal class Selector3Listener(
        private val aty: SuptAty006
) : (String) -> Unit {
    override fun invoke(it: String) {
        val endDate = aty.mFilter4?.text.toString()
        // An empty end field means no upper bound, so any start date is taken.
        if (endDate.isEmpty() || !endDate.isBefore(it)) {
            aty.mFilter3?.text = it
            aty.refreshList()
        } else aty.toast("开始日期不能晚于结束日期")
    }

    /**
     * 第三层选择器点击监听
     * @property aty SuptFarmActAty06
     * @constructor
     */
    internal class FarmActAty06(
        private val aty: SuptFarmActAty06,
    ) : Function1<IOption, Unit> {
        override fun invoke(it: IOption) {
            aty.mFilter3.text = it.value

            // 刷新列表
            aty.refreshList()
        }
    }
}
