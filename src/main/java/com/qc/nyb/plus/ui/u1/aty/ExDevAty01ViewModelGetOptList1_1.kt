package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp

internal class ExDevAty01ViewModelGetOptList1_1(
    private val silent: Boolean,
    private val model: ExDevAty01.ViewModel
) : (ErrorResp?) -> Unit {
    override fun invoke(resp: ErrorResp?) {
        // The SimpleResp flag is true exactly when there is no error. silent suppresses posting
        // entirely.
        if (!silent) model.mResp1.postValue(SimpleResp(resp == null, resp))
    }
}
