/*
 * Supplies a new empty IOption ArrayList, zero initial capacity, on every call.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption

/**
 * SuptCropAty03.ViewModel.mOptList3 的初始值
 */
internal object MOptList3Default : () -> ArrayList<IOption> {

    override fun invoke(): ArrayList<IOption> {
        return ArrayList(0)
    }
}
