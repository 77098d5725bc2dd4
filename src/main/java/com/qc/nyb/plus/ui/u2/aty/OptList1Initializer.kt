/*
 * Returns a new, empty option list with zero initial capacity on each call.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption

private object OptList1Initializer : () -> ArrayList<IOption> {

    override fun invoke() = ArrayList<IOption>(0)
}
