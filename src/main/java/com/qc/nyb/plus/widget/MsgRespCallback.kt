/*
 * Wraps device-message requests in a ModuleCallbackX that hands results to the given lambdas. A
 * success whose data is null goes to the error lambda as code 499, and viewModel's loading
 * indicator is stopped first when withLoading is set.
 */
package com.qc.nyb.plus.widget

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

object MsgRespCallback {

    operator fun invoke(
        withLoading: Boolean,
        viewModel: BasicVm?,
        onSuccessAction: (BaseResp<FMDevView.Data.Msg>) -> Unit,
        onErrorAction: ((ErrorResp) -> Unit)?,
        withLoginTimeout: Boolean,
        onCompleteAction: (() -> Unit)?
    ): ModuleCallbackX<BaseResp<FMDevView.Data.Msg>> {
        return object : ModuleCallbackX<BaseResp<FMDevView.Data.Msg>> {

            override fun onSuccess(t: BaseResp<FMDevView.Data.Msg>) {
                if (withLoading) viewModel?.stopLoading()
                if (t.data == null) {
                    onErrorAction?.invoke(ErrorResp(499, mPromptMsg = "请求成功但返回数据为null"))
                } else {
                    onSuccessAction(t)
                }
            }

            override fun onError(status: Int, message: String) {
                if (withLoading) viewModel?.stopLoading()
                // With withLoginTimeout true, login-timeout statuses end here, and onErrorAction
                // is not called.
                if (withLoginTimeout && isLoginTimeout(status)) return
                onErrorAction?.invoke(ErrorResp(status, mPromptMsg = message))
            }

            override fun onComplete() {
                // Runs only if a completion lambda was given.
                onCompleteAction?.invoke()
            }
        }
    }
}
