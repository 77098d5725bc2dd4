package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption

internal class Selector2Listener(
        private val aty: SuptAty006
) : (IOption) -> Unit {
    override fun invoke(it: IOption) {
        // Shows the picked value in mFilter2 first, so refreshList sees it.
        aty.mFilter2?.text = it.value
        aty.refreshList()
    }
}
