/*
 * Simulates the device option-list request: it stops loading first, then by random choice either
 * passes each produced response to onSuccess or reports a 499 error to onError if one is set.
 * onComplete, when given, runs last on both paths.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.DevOptList
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class OptList1MockRequest(
    private val vm: BasicVm?,
    private val dataProducer: () -> List<BaseResp<DevOptList>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<DevOptList>) -> Unit
) : () -> Unit {
    override fun invoke() {
        vm?.stopLoading()
        if (randomBoolean()) {
            val datas = dataProducer.invoke()
            datas.forEach { onSuccess(it) }
        } else {
            onError?.invoke(ErrorResp(499, null, "请求失败", "请求失败"))
        }
        onComplete?.invoke()
    }
}
