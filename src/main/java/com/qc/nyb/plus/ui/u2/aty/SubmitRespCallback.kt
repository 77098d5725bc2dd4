/*
 * Adapts request results for a submit call: stops the view model's loading when asked, sends
 * non-null data to onSuccess, and wraps null data or errors in an ErrorResp for the optional
 * onError.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

class SubmitRespCallback(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<Any>) -> Unit,
    private val onError: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val onComplete: (() -> Unit)?,
) : ModuleCallbackX<BaseResp<Any>> {
    override fun onSuccess(t: BaseResp<Any>) {
        if (withLoading) viewModel?.stopLoading()
        // Only a response with non-null data reaches onSuccess, so that callback never has to
        // check for null.
        if (t.data == null) {
            // 请求成功但是没有data数据, 那么构造ErrorResp, 并抛出错误回调
            val errorResp = ErrorResp(
                499,
                mPromptMsg = "请求成功但返回数据为null",
            )
            onError?.invoke(errorResp)
        } else onSuccess.invoke(t)
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) viewModel?.stopLoading()
        // Loading is already stopped above, so a swallowed login-timeout error still clears the
        // indicator.
        if (withLoginTimeout && status.isLoginTimeout()) return
        onError?.invoke(ErrorResp(status, mPromptMsg = message))
    }

    override fun onComplete() {
        onComplete?.invoke()
    }
}
