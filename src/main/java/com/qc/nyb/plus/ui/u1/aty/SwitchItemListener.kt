/*
 * Toggles a row's device by asking the view model to set the opposite of isOpened(), passing the
 * device key and the row index.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.ext.valid

internal class SwitchItemListener(
    private val adapter: ExDevAty01.ListAdapter,
    private val aty: ExDevAty01
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val dev = adapter.list_2[index]
        val k = dev.devKey
        aty.viewModel.switch_(k.valid(), !dev.isOpened(), index)
    }
}
