package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.ext.valid

private class OnClick2Action(private val aty: SuptFarmActAty05, val farmKey: String) : () -> Unit {

    /**
     * farmKey goes through valid() before the second option list is requested.
     */
    override fun invoke() {
        aty.viewModel.getOptList2(farmKey.valid())
    }

}
