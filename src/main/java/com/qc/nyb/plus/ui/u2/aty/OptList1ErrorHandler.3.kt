package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp

internal class OptList1ErrorHandler(
    private val silent: Boolean,
    private val model: SuptMassifAty02.ViewModel,
) : (ErrorResp) -> Unit {
    override fun invoke(it: ErrorResp) {
        // When silent, errors are discarded. Otherwise each one is posted to mResp1 as a failed
        // SimpleResp.
        if (!silent) model.mResp1.postValue(
            SimpleResp(false, it)
        )
    }
}
