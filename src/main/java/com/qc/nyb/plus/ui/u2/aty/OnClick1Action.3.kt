package com.qc.nyb.plus.ui.u2.aty

/**
 * 第一层选择器点击时加载选项
 * @property aty SuptFarmActAty06
 * @constructor
 */
internal class OnClick1Action(
    private val aty: SuptFarmActAty06,
) : Function0<Unit> {
    override fun invoke() {
        // Options are requested again on every click, with no check for an earlier load.
        aty.viewModel.getOptList1()
    }
}
