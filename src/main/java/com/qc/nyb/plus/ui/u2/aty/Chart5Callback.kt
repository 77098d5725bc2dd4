/*
 * Bridges a ModuleCallbackX for BaseResp<Chart.Dto4> to caller lambdas. When withLoading is set it
 * stops loading on success or error, and it turns null data or error statuses into an ErrorResp.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Chart
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

class Chart5Callback(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<Chart.Dto4>) -> Unit,
    private val onError: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val onComplete: (() -> Unit)?
) : ModuleCallbackX<BaseResp<Chart.Dto4>> {

    override fun onSuccess(t: BaseResp<Chart.Dto4>) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // Null data never reaches onSuccess; it is reported to onError as an ErrorResp with status
        // 499 instead.
        t.data?.let {
            onSuccess.invoke(t)
        } ?: run {
            onError?.invoke(ErrorResp(499, mPromptMsg = "请求成功但返回数据为null"))
        }
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // With withLoginTimeout set, statuses that isLoginTimeout accepts are dropped without
        // calling onError.
        if (!withLoginTimeout || !isLoginTimeout(status)) {
            onError?.invoke(ErrorResp(status, mPromptMsg = message))
        }
    }

    override fun onComplete() {
        onComplete?.invoke()
    }
}
