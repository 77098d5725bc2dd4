/*
 * Adapts a ModuleCallbackX for Opt list responses into plain lambdas. When withLoading is set,
 * onSuccess and onError first stop the view model's loading state, then route to successHandler or
 * errorHandler; onComplete runs completeHandler.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

class ExDevAty01ViewModelGetOptList2InlinedObserveRespDefault_3(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val successHandler: (BaseResp<ListDto<Opt>>) -> Unit,
    private val errorHandler: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val completeHandler: (() -> Unit)?
) : ModuleCallbackX<BaseResp<ListDto<Opt>>> {

    override fun onSuccess(t: BaseResp<ListDto<Opt>>) {
        if (withLoading) viewModel?.stopLoading()
        // A response with null data goes to errorHandler with status 499, so successHandler is
        // reached only when data is present.
        t.data?.let { successHandler(t) } ?: run {
            errorHandler?.invoke(ErrorResp(499, mPromptMsg = "请求成功但返回数据为null"))
        }
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) viewModel?.stopLoading()
        // When withLoginTimeout is set, a login-timeout status returns early and errorHandler is
        // skipped.
        if (withLoginTimeout && status.isLoginTimeout()) return

        errorHandler?.invoke(ErrorResp(status, mPromptMsg = message))
    }

    override fun onComplete() {
        completeHandler?.invoke()
    }
}
