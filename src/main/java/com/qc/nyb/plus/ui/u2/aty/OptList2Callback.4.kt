package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

/**
 * Adapts module callbacks to lambdas. A success whose data is null is sent to errorFn as status
 * 499 and never reaches successFn.
 */
class OptList2Callback(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val successFn: (BaseResp<ListDto<Opt>>) -> Unit,
    private val errorFn: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val completeFn: (() -> Unit)?
) : ModuleCallbackX<BaseResp<ListDto<Opt>>> {
    override fun onSuccess(t: BaseResp<ListDto<Opt>>) {
        if (withLoading) viewModel?.stopLoading()
        if (t.data != null) successFn(t)
        else errorFn?.invoke(
            ErrorResp(
                499,
                msg = "请求成功但返回数据为null"
            )
        )
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) viewModel?.stopLoading()
        // With withLoginTimeout set, a login-timeout status is dropped here: loading has already
        // stopped, but errorFn is not called.
        if (withLoginTimeout && status.isLoginTimeout) return
        errorFn?.invoke(ErrorResp(status, desc = message))
    }

    override fun onComplete() {
        completeFn?.invoke()
    }
}
