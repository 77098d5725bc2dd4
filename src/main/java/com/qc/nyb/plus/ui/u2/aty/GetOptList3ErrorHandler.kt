/*
 * Posts each received ErrorResp to the view model's mResp3, wrapped as SimpleResp(false, error),
 * unless the handler was built silent.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp

/**
 * getOptList3的error处理
 * @property silent Boolean
 * @property viewModel ViewModel
 * @constructor
 */
internal class GetOptList3ErrorHandler(
    private val silent: Boolean,
    private val viewModel: SuptFarmActAty06.ViewModel,
) : Function1<ErrorResp, Unit> {
    override fun invoke(it: ErrorResp) {
        // postValue lets this run from a background thread.
        if (!silent) viewModel.mResp3.postValue(SimpleResp(false, it))
    }
}
