package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.ext.valid

internal class OnClick2Action(private val aty: SuptFarmActAty06, private val farmKey: String) :
    Function0<Unit> {
    override fun invoke() {
        // farmKey is passed through valid() before options are requested for it.
        aty.viewModel.getOptList2(farmKey.valid())
    }
}
