/*
 * Delivers supplied responses to callbacks: it stops loading, lets randomBoolean() choose between
 * success and error handling, then runs onComplete in either branch.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class ChangeFarmObserveRespRun(
    private val vm: BasicVm?,
    private val dataProducer: () -> List<BaseResp<Dev.Dto2>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<Dev.Dto2>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        vm?.stopLoading()
        if (randomBoolean()) {
            // The supplier is only called on this branch, and each listed response goes to
            // onSuccess in order; an empty list means onSuccess never fires.
            dataProducer.invoke().forEach {
                onSuccess.invoke(it)
            }
        } else {
            // The failure branch sends one ErrorResp with status 499 and skips the supplier
            // entirely.
            onError?.invoke(ErrorResp(499, null, "请求失败", "请求失败", null))
        }
        onComplete?.invoke()
    }
}
