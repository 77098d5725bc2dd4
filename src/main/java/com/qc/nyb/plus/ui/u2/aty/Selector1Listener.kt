package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption

internal class Selector1Listener(
        private val aty: SuptAty006
) : (IOption) -> Unit {
    override fun invoke(it: IOption) {
        // Shows the picked value in mFilter1 first, so refreshList sees it.
        aty.mFilter1?.text = it.value
        aty.refreshList()
    }
}
