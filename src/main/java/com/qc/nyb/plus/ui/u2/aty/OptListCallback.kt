/*
 * Adapts module callback events to optional handler lambdas. Success with a non-null body goes to
 * the success handler, while a null body and plain errors go to the error handler. Completion goes
 * to the completion handler. Loading is stopped on success and on error only when withLoading is
 * set.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

/**
 * 请求回调，返回数据为空时按错误处理
 */
class OptListCallback(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val successHandler: (value: BaseResp<*>) -> Unit,
    private val errorHandler: ((errorResp: ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val completeHandler: (() -> Unit)?
) : ModuleCallbackX<BaseResp<*>> {

    override fun onSuccess(t: BaseResp<*>) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        when {
            // A response whose data is null becomes a 499 error, so successHandler only receives
            // responses with non-null data.
            t.data == null -> {
                errorHandler?.invoke(
                    ErrorResp(499, mPromptMsg = "请求成功但返回数据为null")
                )
            }
            else -> {
                successHandler.invoke(t)
            }
        }
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) {
            viewModel?.stopLoading()
        }

        // 登录过期
        if (withLoginTimeout && isLoginTimeout(status)) {
            return
        }

        errorHandler?.invoke(
            ErrorResp(
                status, mPromptMsg = message
            )
        )
    }

    override fun onComplete() {
        completeHandler?.invoke()
    }

}
