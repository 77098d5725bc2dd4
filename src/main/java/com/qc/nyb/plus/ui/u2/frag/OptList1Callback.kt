/*
 * Adapts a module request for PeriodOpt lists to plain lambdas: it optionally stops the view
 * model's loading state, routes success or failure to the given handlers, and forwards completion.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.PeriodOpt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

internal class OptList1Callback(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<ListDto<PeriodOpt>>) -> Unit,
    private val onError: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val onComplete: (() -> Unit)?
) : ModuleCallbackX<BaseResp<ListDto<PeriodOpt>>> {
    override fun onSuccess(t: BaseResp<ListDto<PeriodOpt>>) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // A response whose data is null goes to onError with status 499 instead of onSuccess; if
        // onError is null it is dropped.
        t.data?.run { onSuccess.invoke(t) } ?: onError?.invoke(ErrorResp(499, mPromptMsg = "请求成功但返回数据为null"))
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // With withLoginTimeout set, login-timeout failures are dropped after loading stops;
        // otherwise they reach onError like any other status.
        if (withLoginTimeout && status.isLoginTimeout()) {
            return
        }

        onError?.invoke(ErrorResp(status, mPromptMsg = message))
    }

    override fun onComplete() {
        onComplete?.invoke()
    }
}
