/*
 * Click handler that makes SuptFarmActAty05's view model load the third option list; the nested
 * class does the same for SuptFarmActAty06.
 */
package com.qc.nyb.plus.ui.u2.aty

private class OnClick3Action(private val aty: SuptFarmActAty05) : () -> Unit {

    override fun invoke() {
        aty.viewModel.getOptList3()
    }

    /**
     * 第三层选择器点击时加载选项
     * @property aty SuptFarmActAty06
     * @constructor
     */
    internal class FarmActAty06(
        private val aty: SuptFarmActAty06,
    ) : Function0<Unit> {
        override fun invoke() {
            aty.viewModel.getOptList3()
        }
    }
}
