/*
 * Simulates a request: stops loading, then at random either passes each produced response to
 * onSuccess or reports a 499 failure, and then calls onComplete.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class UnbindObserveRunner(
    private val vm: BasicVm?,
    private val dataProducer: () -> Iterable<BaseResp<Any>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<Any>) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        observe()
    }

    private fun observe() {
        vm?.stopLoading()
        // On the failure branch dataProducer is never called and the list stays null, so onSuccess
        // does not run.
        val dataList =
            if (randomBoolean()) {
                dataProducer()
            } else {
                onError?.invoke(ErrorResp(499, mLogMsg = "请求失败", mPromptMsg = "请求失败"))
                null
            }
        dataList?.forEach(onSuccess)
        onComplete?.invoke()
    }
}
