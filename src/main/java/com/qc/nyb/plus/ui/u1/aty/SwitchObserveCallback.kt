/*
 * Adapts a module callback to optional lambdas: it stops loading when withLoading is set, turns a
 * success with null data into an error, and passes failures to onError.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

class SwitchObserveCallback(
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
        // A response with null data never reaches onSuccess. It becomes a status 499 error
        // instead, which is dropped if onError is null.
        t.data?.let {
            onSuccess.invoke(t)
        } ?: onError?.invoke(ErrorResp(499, mPromptMsg = "请求成功但返回数据为null"))
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // When withLoginTimeout is set, a timeout status returns before onError, so the caller
        // gets no error for it.
        if (withLoginTimeout && isLoginTimeout(status)) {
            return
        }
        onError?.invoke(ErrorResp(status, mPromptMsg = message))
    }

    override fun onComplete() {
        onComplete?.invoke()
    }
}
