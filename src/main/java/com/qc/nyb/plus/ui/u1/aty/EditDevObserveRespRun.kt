/*
 * Stops loading, then randomBoolean() picks between sending each supplied response to onSuccess
 * and one ErrorResp with status 499; onComplete runs after either.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class EditDevObserveRespRun(
    private val vm: BasicVm?,
    private val dataProducer: () -> List<BaseResp<Any>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<Any>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        vm?.stopLoading()
        if (randomBoolean()) {
            // The supplier is only called on this branch; an empty list means no onSuccess call.
            dataProducer.invoke().forEach {
                onSuccess.invoke(it)
            }
        } else {
            onError?.invoke(ErrorResp(499, null, "请求失败", "请求失败", null))
        }
        onComplete?.invoke()
    }
}
