package com.qc.nyb.plus.ui.u2.aty

private class OnClick3Action(private val aty: SuptFarmActAty05) : () -> Unit {

    /**
     * Click handler that asks the view model for the third option list.
     */
    override fun invoke() {
        aty.viewModel.getOptList3()
    }

}
