/*
 * Returns a new, empty option list on every call, so callers never share an instance.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.interfaces.IOption

internal object MOptList1Factory : () -> ArrayList<IOption> {
    override fun invoke(): ArrayList<IOption> {
        return ArrayList(0)
    }
}
