/*
 * Simulates list requests for plots and, through the nested Opts class, for operations. Each is a
 * no-argument function that hides loading, then randomly either forwards every produced response
 * to its success handler or sends a single 499 failure. It calls the completion handler last. Both
 * classes keep the same step order and differ only in the element type they deliver.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Massif
import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

/**
 * 地块列表的模拟请求：随机返回成功或失败
 */
class OptList2Request(
    private val viewModel: BasicVm?,
    private val dataProducer: () -> List<BaseResp<ListDto<Massif.ItemDto>>>,
    private val errorHandler: ((errorResp: ErrorResp) -> Unit)?,
    private val completeHandler: (() -> Unit)?,
    private val successHandler: (value: BaseResp<ListDto<Massif.ItemDto>>) -> Unit
) : () -> Unit {

    override fun invoke() {
        // 隐藏加载提示
        viewModel?.stopLoading()

        if (randomBoolean()) {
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

    /**
     * Follows the same flow as the outer class with shorter parameter names; invoke only delegates
     * to request.
     */
    class Opts(
        private val vm: BasicVm?,
        private val dataProducer: () -> List<BaseResp<ListDto<Opt>>>,
        private val onError: ((ErrorResp) -> Unit)?,
        private val onComplete: (() -> Unit)?,
        private val onSuccess: (BaseResp<ListDto<Opt>>) -> Unit,
    ) : () -> Unit {
        override fun invoke() {
            request()
        }

        // Simulated request: randomly delivers the produced data or reports a failure
        private fun request() {
            vm?.stopLoading()
            // forEach(onSuccess) passes each produced response in list order. A null onError
            // leaves the failure unreported, but onComplete still runs.
            if (randomBoolean()) dataProducer().forEach(onSuccess)
            else onError?.invoke(ErrorResp(499, mLogMsg = "请求失败",mPromptMsg = "请求失败"))
            onComplete?.invoke()
        }
    }
}
