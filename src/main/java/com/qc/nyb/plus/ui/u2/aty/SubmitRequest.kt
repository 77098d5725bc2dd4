/*
 * Callable that simulates a submit: it clears the view model's loading state, then either feeds
 * each produced response to the success callback or reports an error, and then runs the completion
 * callback.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class SubmitRequest(
    private val vm: BasicVm?,
    private val dataProducer: () -> List<BaseResp<Any>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<Any>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        request()
    }

    // Simulated request: randomly delivers the produced data or reports a failure
    private fun request() {
        vm?.stopLoading()
        // Responses reach onSuccess one by one in list order.
        if (randomBoolean()) dataProducer().forEach(onSuccess)
        else onError?.invoke(ErrorResp(499, mLogMsg = "请求失败",mPromptMsg = "请求失败"))
        onComplete?.invoke()
    }
}
