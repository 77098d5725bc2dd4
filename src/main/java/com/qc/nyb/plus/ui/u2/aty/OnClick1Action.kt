package com.qc.nyb.plus.ui.u2.aty

internal class OnClick1Action(
        private val aty: SuptAty006
) : () -> Unit {
    override fun invoke() {
        // Asks the view model for option list 1 of the current batchKey.
        aty.viewModel.getOptList1(aty.batchKey)
    }
}
