/*
 * Routes a module callback for a BaseResp<Dev.Dto2> request into the caller's lambdas. When
 * withLoading is set, it stops the view model's loading state before success or error handling,
 * and onComplete is forwarded unchanged.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

class ChangeFarmObserveRespCallback(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<Dev.Dto2>) -> Unit,
    private val onError: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val onComplete: (() -> Unit)?
) : ModuleCallbackX<BaseResp<Dev.Dto2>> {

    override fun onSuccess(t: BaseResp<Dev.Dto2>) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // Non-null data passes the whole response on, not just data; null data becomes an
        // ErrorResp with status 499, and is silently dropped if onError is null.
        t.data?.let {
            onSuccess.invoke(t)
        } ?: onError?.invoke(ErrorResp(499, null, "请求成功但返回数据为null", null, null))
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // Loading is already stopped here, so a swallowed login-timeout status still clears the
        // spinner but never reaches onError.
        if (withLoginTimeout && status.isLoginTimeout()) return
        onError?.invoke(ErrorResp(status, null, null, message, null))
    }

    override fun onComplete() {
        onComplete?.invoke()
    }
}
