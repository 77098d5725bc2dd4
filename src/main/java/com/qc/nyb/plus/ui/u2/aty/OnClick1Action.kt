/*
 * Click actions that ask a screen's view model to load the first-level options; the outer one
 * scopes the load by the screen's batch key.
 */
package com.qc.nyb.plus.ui.u2.aty

internal class OnClick1Action(
        private val aty: SuptAty006
) : () -> Unit {
    override fun invoke() {
        // batchKey is read when clicked, not when this action is built.
        aty.viewModel.getOptList1(aty.batchKey)
    }

    private class FarmActAty05(private val aty: SuptFarmActAty05) : () -> Unit {

        override fun invoke() {
            aty.viewModel.getOptList1()
        }

    }

    /**
     * 第一层选择器点击时加载选项
     * @property aty SuptFarmActAty06
     * @constructor
     */
    internal class FarmActAty06(
        private val aty: SuptFarmActAty06,
    ) : Function0<Unit> {
        override fun invoke() {
            aty.viewModel.getOptList1()
        }
    }
}
