/*
 * Failure handler for one chart request that calls the shared three-argument callback with sn, a
 * null response and a null error.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.nyb.plus.data.AxisData
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp

class ChartData3Error (
    private val callback: (String, BaseResp<AxisData>?, ErrorResp?) -> Unit,
    private val sn:String
): Function1<ErrorResp,Unit> {
    override fun invoke(it: ErrorResp) {
        callback(sn,null,null)
    }
}
