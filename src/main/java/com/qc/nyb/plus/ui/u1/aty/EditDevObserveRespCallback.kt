/*
 * Routes a module callback for a BaseResp<Any> request into the caller's lambdas, stopping the
 * view model's loading state first when withLoading is set; onComplete is forwarded unchanged.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

class EditDevObserveRespCallback(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<Any>) -> Unit,
    private val onError: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val onComplete: (() -> Unit)?
) : ModuleCallbackX<BaseResp<Any>> {

    override fun onSuccess(t: BaseResp<Any>) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // Non-null data forwards the whole response; null data becomes an ErrorResp with status
        // 499, dropped if onError is null.
        t.data?.let {
            onSuccess.invoke(t)
        } ?: onError?.invoke(ErrorResp(499, null, "请求成功但返回数据为null", null, null))
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // A login-timeout status returns here only when withLoginTimeout is true, after loading
        // has been stopped.
        if (withLoginTimeout && status.isLoginTimeout()) return
        onError?.invoke(ErrorResp(status, null, null, message, null))
    }

    override fun onComplete() {
        onComplete?.invoke()
    }
}
