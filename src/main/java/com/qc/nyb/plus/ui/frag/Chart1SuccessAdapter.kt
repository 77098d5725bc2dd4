/*
 * Adapts a three-argument callback to the (BaseResp<AxisData>) -> Unit onSuccess shape, passing
 * sn, the response and a null error.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.nyb.plus.data.AxisData
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp

internal class Chart1SuccessAdapter(
    private val callback:
        (
        sn: String,
        data: BaseResp<AxisData>?,
        errorResp: ErrorResp?
    ) -> Unit, private val sn: String
) :
    (BaseResp<AxisData>) -> Unit {

    override fun invoke(it: BaseResp<AxisData>) {
        callback.invoke(sn, it, null)
    }
}
