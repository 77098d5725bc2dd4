/*
 * Success handler that passes sn, the received response and a null error to the shared
 * three-argument callback, in the same shape as ChartData3Error.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.nyb.plus.data.AxisData
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp

class ChartData3Success(
    private val callback: (String, BaseResp<AxisData>?, ErrorResp?) -> Unit,
    private val sn:String
): Function1<BaseResp<AxisData>,Unit> {
    override fun invoke(it: BaseResp<AxisData>) {
        callback(sn,it,null)
    }
}
