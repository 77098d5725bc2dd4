/*
 * Adapts a three-argument callback to the onError shape, reporting a failure as sn with null data
 * and null error.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.nyb.plus.data.AxisData
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp

internal class Chart1ErrorAdapter(
    private val callback:
        (
        sn: String,
        data: BaseResp<AxisData>?,
        errorResp: ErrorResp?
    ) -> Unit, private val sn: String
) : (ErrorResp) -> Unit {

    override fun invoke(it: ErrorResp) {
        callback.invoke(sn, null, null)
    }


}
