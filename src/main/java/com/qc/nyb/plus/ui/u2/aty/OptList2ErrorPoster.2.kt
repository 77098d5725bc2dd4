package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp

private class OptList2ErrorPoster(
    private val silent: Boolean,
    private val viewModel: SuptFarmActAty05.ViewModel
) : (ErrorResp) -> Unit {

    override fun invoke(error: ErrorResp) {
        // When silent, the error is dropped; otherwise mResp2 gets a failed SimpleResp holding it.
        if (!silent) {
            viewModel.mResp2.postValue(
                SimpleResp(
                    false, error
                )
            )
        }
    }

}
