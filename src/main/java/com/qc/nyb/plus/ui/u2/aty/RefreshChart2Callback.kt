/*
 * Adapts a ModuleCallbackX for a BaseResp<Chart.Dto1> request into plain lambdas. onSuccess and
 * onError first stop the view model's loading when withLoading is set, then hand the result to at
 * most one of the lambdas; onComplete only forwards.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Chart
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

class RefreshChart2Callback(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<Chart.Dto1>) -> Unit,
    private val onError: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val onComplete: (() -> Unit)?,
) : ModuleCallbackX<BaseResp<Chart.Dto1>> {
    override fun onSuccess(t: BaseResp<Chart.Dto1>) {
        if (withLoading) {
            viewModel?.stopLoading()
        }

        // A success with null data becomes an error with status 499, so the onSuccess lambda only
        // ever receives non-null data.
        if (t.data == null)
            onError?.invoke(ErrorResp(499, null, "请求成功但返回数据为null"))
        else
            onSuccess.invoke(t)
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) {
            viewModel?.stopLoading()
        }

        // With withLoginTimeout set, a login-timeout status returns early: loading is already
        // stopped, but onError is never called.
        if (withLoginTimeout && status.isLoginTimeout())
            return

        // Other failures keep their original status, with the message as the fourth ErrorResp
        // argument.
        onError?.invoke(ErrorResp(status, null, null, message))
    }

    override fun onComplete() {
        onComplete?.invoke()
    }
}
