/*
 * Turns an error into a failed SimpleResp posted on mOptList2Resp, or ignores it when silent is
 * true.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp

internal class OptList2ErrorHandler(
    private val silent: Boolean,
    private val model: CropFrag2.ViewModel
) : (ErrorResp) -> Unit {
    override fun invoke(it: ErrorResp) {
        if (!silent) {
            model.mOptList2Resp.postValue(SimpleResp(false, it))
        }
    }
}
