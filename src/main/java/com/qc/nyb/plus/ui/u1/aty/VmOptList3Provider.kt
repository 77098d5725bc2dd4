/*
 * Returns a new empty mutable option list on every call.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.interfaces.IOption

internal object VmOptList3Provider : Function0<ArrayList<IOption>> {
    override fun invoke(): ArrayList<IOption> {
        return arrayListOf()
    }
}
