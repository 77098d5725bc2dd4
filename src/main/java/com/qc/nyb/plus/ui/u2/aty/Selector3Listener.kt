package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.ext.isBefore

internal class Selector3Listener(
        private val aty: SuptAty006
) : (String) -> Unit {
    override fun invoke(it: String) {
        val endDate = aty.mFilter4?.text.toString()
        // Start is kept only if no end is set or the end is not before it.
        if (endDate.isEmpty() || !endDate.isBefore(it)) {
            aty.mFilter3?.text = it
            aty.refreshList()
        } else aty.toast("开始日期不能晚于结束日期")
    }
}
