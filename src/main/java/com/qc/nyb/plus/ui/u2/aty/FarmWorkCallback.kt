/*
 * Adapts ModuleCallbackX results for BaseResp<Dto3> to caller lambdas. onSuccess and onError stop
 * loading when withLoading is set, then pick the success or error lambda, and onComplete just
 * forwards.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.FarmWork.Dto3
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

internal class FarmWorkCallback(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<Dto3>) -> Unit,
    private val onError: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val onComplete: (() -> Unit)?,
) : ModuleCallbackX<BaseResp<Dto3>> {

    override fun onSuccess(t: BaseResp<Dto3>) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // Null data counts as failure: onSuccess is skipped and onError gets status 499.
        if (t.data != null) {
            onSuccess.invoke(t)
        } else {
            onError?.invoke(ErrorResp(499, null, "请求成功但返回数据为null"))
        }
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // With withLoginTimeout set, a login-timeout status returns silently, although loading was
        // already stopped.
        if (withLoginTimeout && isLoginTimeout(status)) {
            return
        } else {
            onError?.invoke(ErrorResp(status, null, null, message))
        }
    }

    override fun onComplete() {
        onComplete?.invoke()
    }

}
