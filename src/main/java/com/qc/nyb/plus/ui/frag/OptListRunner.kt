/*
 * Mirrors MonitorDataRunner for option-list responses: it stops loading, then branches on
 * randomBoolean().
 */
package com.qc.nyb.plus.ui.frag

import com.qc.nyb.plus.data.ElementOpt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class OptListRunner(
    private val vm:BasicVm?,
    private val dataProducer: () -> List<BaseResp<ListDto<ElementOpt>>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess:(BaseResp<ListDto<ElementOpt>>) -> Unit,
): Function0<Unit> {

    override fun invoke() {
        vm?.stopLoading()
        // On the true branch each produced response goes to onSuccess in order. Otherwise onError
        // receives a 499 ErrorResp, and dataProducer is not called.
        if (randomBoolean()) {
            dataProducer().forEach {
                onSuccess(it)
            }
        } else {
            onError?.invoke(ErrorResp(mCode = 499,null, "请求失败", "请求失败"))
        }
        // Runs after either branch, so callers can rely on onComplete once per invoke.
        onComplete?.invoke()
    }
}
