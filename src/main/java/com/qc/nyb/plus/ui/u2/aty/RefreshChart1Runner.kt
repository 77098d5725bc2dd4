/*
 * Runs one refresh pass for Chart.Dto2 data. It stops loading, then either passes each response
 * from dataProducer to onSuccess or reports status 499 to onError, as randomBoolean() decides.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Chart
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class RefreshChart1Runner(
    private val vm: BasicVm?,
    private val dataProducer: () -> List<BaseResp<Chart.Dto2>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<Chart.Dto2>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        vm?.stopLoading()
        if (randomBoolean()) {
            // dataProducer runs only on this branch, and an empty list means no onSuccess call.
            dataProducer.invoke().forEach { onSuccess.invoke(it) }
        } else {
            onError?.invoke(ErrorResp(499, null, "请求失败", "请求失败"))
        }
        // Runs after either branch, so callers can rely on it to close the pass.
        onComplete?.invoke()
    }
}
