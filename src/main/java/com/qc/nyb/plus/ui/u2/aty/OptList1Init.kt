/*
 * Creates a new, empty option list with zero initial capacity on every call.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption

internal object OptList1Init : () -> ArrayList<IOption> {
	override fun invoke() = ArrayList<IOption>(0)
}
