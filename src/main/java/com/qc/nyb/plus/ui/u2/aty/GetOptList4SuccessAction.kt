/*
 * Reports a successful load of the fourth option list by posting a successful SimpleResp to
 * mResp4, unless silent.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.SimpleResp

private class GetOptList4SuccessAction(
    private val silent: Boolean,
    private val model: SuptFarmActAty05.ViewModel
) : () -> Unit {

    override fun invoke() {
        if (!silent) {
            model.mResp4.postValue(SimpleResp(true))
        }
    }
}
