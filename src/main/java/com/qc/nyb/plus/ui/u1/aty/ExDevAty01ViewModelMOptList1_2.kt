/*
 * Supplies a new, empty IOption ArrayList on each invocation.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.interfaces.IOption

internal object ExDevAty01ViewModelMOptList1_2 : () -> ArrayList<IOption> {
    override fun invoke(): ArrayList<IOption> = ArrayList(0)
}
