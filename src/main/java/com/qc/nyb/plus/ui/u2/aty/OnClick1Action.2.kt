package com.qc.nyb.plus.ui.u2.aty

private class OnClick1Action(private val aty: SuptFarmActAty05) : () -> Unit {

    /**
     * Click handler that asks the view model for the first option list.
     */
    override fun invoke() {
        aty.viewModel.getOptList1()
    }

}
