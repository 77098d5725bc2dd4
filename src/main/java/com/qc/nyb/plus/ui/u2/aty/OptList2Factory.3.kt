package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption

internal object OptList2Factory : () -> ArrayList<IOption> {
    /**
     * Every call returns a new empty list with zero initial capacity, so no caller shares one.
     */
    override fun invoke(): ArrayList<IOption> = ArrayList(0)
}
