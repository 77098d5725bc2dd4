/*
 * Accepts an end date and refreshes the list unless it falls before a set start date, in which
 * case it shows a toast.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.ext.isBefore

internal class Selector4Listener(
        private val aty: SuptAty006
) : (String) -> Unit {
    override fun invoke(it: String) {
        val startDate = aty.mFilter3?.text.toString()
        if (startDate.isEmpty() || !it.isBefore(startDate)) {
            aty.mFilter4?.text = it
            aty.refreshList()
        } else aty.toast("结束日期不能早于开始日期")
    }
}
