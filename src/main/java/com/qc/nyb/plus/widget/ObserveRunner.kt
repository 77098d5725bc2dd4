/*
 * Delivers one round of results to callbacks. It stops the view model's loading first, then,
 * depending on randomBoolean(), passes each produced response to onSuccess or reports one error,
 * and calls onComplete last in both cases.
 */
package com.qc.nyb.plus.widget

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class ObserveRunner(private val vm: BasicVm?,
                    private val dataProducer: () -> List<BaseResp<CQDevView.Data.Msg>>,
                    private val onError: ((ErrorResp) -> Unit)?,
                    private val onComplete: (() -> Unit)?,
                    private val onSuccess: (BaseResp<CQDevView.Data.Msg>) -> Unit) : () -> Unit {
    override fun invoke() {
        vm?.stopLoading()
        if (randomBoolean()) {
            dataProducer().forEach {
                onSuccess(it)
            }
        } else {
            // On this branch dataProducer is never called; the error has code 499, with the same
            // text in both message fields.
            onError?.invoke(ErrorResp(499, null, "请求失败", "请求失败"))
        }
        onComplete?.invoke()
    }
}
