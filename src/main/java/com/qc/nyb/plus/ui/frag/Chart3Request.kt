/*
 * Simulates a request: loading stops first, then a random coin flip either feeds each response
 * from dataProducer to onSuccess or sends onError a code 499 failure.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.nyb.plus.data.AxisData
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

/**
 * 数据请求模拟<br>
 */
class Chart3Request(
    private val vm: BasicVm?,
    private val dataProducer: () -> List<BaseResp<AxisData>>,
    private val onError: ((error: ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: ((data: BaseResp<AxisData>) -> Unit)

) :
    () -> Unit {

    override fun invoke() {
        vm?.stopLoading()
        if (randomBoolean()) {
            dataProducer().forEach {
                // Unlike the Callback classes, no null-data check is made here, so a response with
                // null data still reaches onSuccess.
                onSuccess(it)
            }
        } else {
            onError?.invoke(ErrorResp(mCode = 499, mLogMsg = "请求失败", mPromptMsg = "请求失败"))
        }

        // 此处对外返回表示请求完成
        onComplete?.invoke()
    }

}
