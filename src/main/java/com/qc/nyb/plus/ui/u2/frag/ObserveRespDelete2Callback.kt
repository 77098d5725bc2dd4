/*
 * Adapts a ModuleCallbackX to handler lambdas. On success or error it first stops the view model's
 * loading state, but only when withLoading is set. Responses with data go to successHandler, and
 * failures go to the optional errorHandler. onComplete only forwards to completeHandler.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

/**
 * delete2 的 observeResp 回调：停止加载，data 为 null 时按错误处理，登录超时的错误不再回调。
 */
class ObserveRespDelete2Callback (
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val successHandler: (BaseResp<Any?>) -> Unit,
    private val errorHandler: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val completeHandler: (() -> Unit)?,
) : ModuleCallbackX<BaseResp<Any?>> {
    override fun onSuccess(t: BaseResp<Any?>) {
        if (withLoading) {
            if (viewModel != null) {
                viewModel.stopLoading()
            }
        }
        // A response whose data is null becomes an error with status 499 and never reaches
        // successHandler; with no errorHandler it is dropped.
        if (t.data == null) {
            val msg = "请求成功但返回数据为null"
            if (errorHandler != null) {
                errorHandler.invoke(ErrorResp(499, mPromptMsg = msg))
            }
            return
        }
        successHandler(t)
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) {
            if (viewModel != null) {
                viewModel.stopLoading()
            }
        }
        // When withLoginTimeout is set, any status that isLoginTimeout accepts is swallowed and
        // errorHandler is not called.
        if (withLoginTimeout) {
            if (isLoginTimeout(status)) {
                return
            }
        }
        if (errorHandler != null) {
            errorHandler.invoke(ErrorResp(status, mPromptMsg = message))
        }
    }

    override fun onComplete() {
        if (completeHandler != null) {
            completeHandler.invoke()
        }
    }
}
