/*
 * Handles a failed load of the third option list by posting an unsuccessful SimpleResp with the
 * error to mResp3, unless the call is silent.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp

private class GetOptList3ErrorAction(
    private val silent: Boolean,
    private val model: SuptFarmActAty05.ViewModel
) : (ErrorResp) -> Unit {

    override fun invoke(err: ErrorResp) {
        if (!silent) {
            model.mResp3.postValue(SimpleResp(false, err))
        }
    }
}
