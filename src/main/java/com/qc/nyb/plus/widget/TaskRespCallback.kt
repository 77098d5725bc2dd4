/*
 * Wraps addTask requests in a ModuleCallbackX that hands results to the given lambdas. Even for
 * these untyped results, a success with null data is reported through onErrorAction as code 499.
 */
package com.qc.nyb.plus.widget

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

object TaskRespCallback {

    operator fun invoke(
        withLoading: Boolean,
        viewModel: BasicVm?,
        onSuccessAction: (BaseResp<Any>) -> Unit,
        onErrorAction: ((ErrorResp) -> Unit)?,
        withLoginTimeout: Boolean,
        onCompleteAction: (() -> Unit)?
    ): ModuleCallbackX<BaseResp<Any>> {
        return object : ModuleCallbackX<BaseResp<Any>> {

            override fun onSuccess(t: BaseResp<Any>) {
                if (withLoading) viewModel?.stopLoading()
                if (t.data == null) {
                    onErrorAction?.invoke(ErrorResp(499, mPromptMsg = "请求成功但返回数据为null"))
                } else {
                    onSuccessAction(t)
                }
            }

            override fun onError(status: Int, message: String) {
                if (withLoading) viewModel?.stopLoading()
                // When withLoginTimeout is true, login-timeout statuses return early, so no error
                // reaches the caller.
                if (withLoginTimeout && isLoginTimeout(status)) return
                onErrorAction?.invoke(ErrorResp(status, mPromptMsg = message))
            }

            override fun onComplete() {
                onCompleteAction?.invoke()
            }
        }
    }
}
