/*
 * Simulates a request. It stops loading on the view model, uses a random boolean to choose success
 * or failure, and then calls onComplete if one is given.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

/**
 * delete2 的 observeResp 模拟执行：停止加载后随机回调成功或失败，最后回调完成。
 */
class ObserveRespDelete2Runner(
    private val vm: BasicVm?,
    private val dataProducer: () -> Any,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<Any?>) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        if (vm != null) {
            vm.stopLoading()
        }
        if (randomBoolean()) {
            // dataProducer must return an Iterable of responses, such as a producer's one-element
            // list, or this unchecked cast throws. onSuccess runs once per element, with no
            // null-data check.
            @Suppress("UNCHECKED_CAST")
            val dataList = dataProducer() as Iterable<BaseResp<Any?>>
            dataList.forEach { onSuccess(it) }
        } else {
            val errorMsg = "请求失败"
            // On failure it reports status 499, with the same text as both the log message and the
            // prompt message.
            onError?.invoke(ErrorResp(499, mLogMsg = errorMsg, mPromptMsg = errorMsg))
        }
        if (onComplete != null) {
            onComplete.invoke()
        }
    }
}
