/*
 * When run, asks the fragment's view model for option list one, passing null and mDevSn after
 * valid().
 */
package com.qc.nyb.plus.ui.frag

import com.qc.support.ext.valid

internal class OnClick5Action(private val frag: PubDevFrag01) : () -> Unit {
    override fun invoke() {
        frag.viewModel.getOptList1(null, frag.mDevSn.valid())
    }
}
