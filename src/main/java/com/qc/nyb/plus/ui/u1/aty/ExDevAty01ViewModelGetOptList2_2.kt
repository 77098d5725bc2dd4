/*
 * Posts each error to mResp2 as a failed SimpleResp, unless silent is set, in which case nothing
 * is posted.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp

internal class ExDevAty01ViewModelGetOptList2_2(
    private val silent: Boolean,
    private val model: ExDevAty01.ViewModel
) : (ErrorResp) -> Unit {
    override fun invoke(it: ErrorResp) {
        if (!silent) model.mResp2.postValue(SimpleResp(false, it))
    }
}
