package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.ext.stringKey
import com.qc.support.ext.valid

internal class OnClick2Action(
        private val aty: SuptAty006
) : () -> Unit {
    override fun invoke() {
        // Option list 2 also takes the key picked in mSelector1, passed through valid().
        aty.viewModel.getOptList2(
                aty.batchKey,
                aty.mSelector1.selectOption?.stringKey.valid()
        )
    }
}
