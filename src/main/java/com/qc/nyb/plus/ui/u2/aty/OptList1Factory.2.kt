package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption

/**
 * 选项列表
 */
internal object OptList1Factory : () -> ArrayList<IOption> {
    /**
     * Returns a new empty list on every call, so no two holders share one.
     */
    override fun invoke(): ArrayList<IOption> = ArrayList(0)
}
