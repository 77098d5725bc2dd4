/*
 * Handles picks in the second-level selector: the picked value is written into the second filter
 * field, then the list is refreshed with it.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption

internal class Selector2Listener(
        private val aty: SuptAty006
) : (IOption) -> Unit {
    override fun invoke(it: IOption) {
        // A null mFilter2 skips only the text update; the refresh still runs.
        aty.mFilter2?.text = it.value
        aty.refreshList()
    }

    /**
     * 第二层选择器点击监听
     * @property aty SuptFarmActAty06
     * @constructor
     */
    internal class FarmActAty06(
        private val aty: SuptFarmActAty06,
    ) : Function1<IOption, Unit> {
        override fun invoke(it: IOption) {
            aty.mFilter2.text = it.value

            // 刷新列表
            aty.refreshList()
        }
    }
}
