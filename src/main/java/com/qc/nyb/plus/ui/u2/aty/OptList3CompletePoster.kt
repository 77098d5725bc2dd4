package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.SimpleResp

/**
 * When run, posts a successful SimpleResp to the view model's mResp3, unless it was built silent,
 * in which case it does nothing.
 */
private class OptList3CompletePoster(
    private val silent: Boolean,
    private val viewModel: SuptFarmActAty05.ViewModel
) : () -> Unit {

    override fun invoke() {
        if (!silent) {
            viewModel.mResp3.postValue(
                SimpleResp(true)
            )
        }
    }

}
