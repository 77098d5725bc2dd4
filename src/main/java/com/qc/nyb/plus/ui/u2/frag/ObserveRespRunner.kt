/*
 * Runs one simulated request cycle with a random outcome. It first stops the view model's loading
 * state. Then a random boolean picks the path: on one path, each response from the producer goes
 * to onSuccessValue in order; on the other, onError receives a fixed failure response. onComplete
 * runs last on both paths.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class ObserveRespRunner<T>(
    private val vm: BasicVm?,
    private val dataProducer: () -> Iterable<BaseResp<T>>,
    private val onError: ((resp: ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccessValue: (target: BaseResp<T>) -> Unit
) : () -> Unit {
    override fun invoke() {
        vm?.stopLoading()
        // On success the producer is called once per invoke, and an empty iterable calls
        // onSuccessValue zero times.
        if (randomBoolean()) {
            val mockList = dataProducer()
            for (data in mockList) {
                val onSuccess: (target: BaseResp<T>) -> Unit = {
                    onSuccessValue(it)
                }
                onSuccess(data)
            }
        } else {
            // The log text and the prompt text are the same string, and the fixed code 499 is
            // used.
            onError?.invoke(
                ErrorResp(
                    mCode = 499,
                    mLogMsg = "请求失败",
                    mPromptMsg = "请求失败",
                )
            )
        }
        onComplete?.invoke()
    }
}
