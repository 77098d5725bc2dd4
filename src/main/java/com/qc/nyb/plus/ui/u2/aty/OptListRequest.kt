/*
 * Simulates a crop-operation list request. It hides the loading indicator, then randomly either
 * forwards each produced ListResp to a success handler typed for any BaseResp, or reports one 499
 * failure. The completion handler runs afterwards either way.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.CropOpt
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

/**
 * 模拟请求：随机返回成功或失败
 */
class OptListRequest(
    private val viewModel: BasicVm?,
    private val dataProducer: () -> List<ListResp<CropOpt>>,
    private val errorHandler: ((errorResp: ErrorResp) -> Unit)?,
    private val completeHandler: (() -> Unit)?,
    private val successHandler: (value: BaseResp<*>) -> Unit
) : () -> Unit {

    override fun invoke() {
        // 隐藏加载提示
        viewModel?.stopLoading()

        if (randomBoolean()) {
            // With a producer such as OptListProducer, the list holds one response, so the success
            // handler runs once per invocation.
            dataProducer.invoke().forEach {
                // 成功
                successHandler.invoke(it)
            }
        }
        else {
            // 失败
            errorHandler?.invoke(
                ErrorResp(499, mLogMsg = "请求失败", mPromptMsg = "请求失败")
            )
        }

        completeHandler?.invoke()
    }

}
