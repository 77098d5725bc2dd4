/*
 * Adapts a module callback carrying a list of Opt into success and error lambdas. A success with
 * null data is rerouted to errorAction with status 499 and a fixed message, so successAction only
 * runs when data is present. Errors become an ErrorResp unless withLoginTimeout is set and
 * isLoginTimeout accepts the status. The loading stop always happens first.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

// 接口请求回调
class GetOpt1Callback(
    private val withLoading: Boolean, // 请求完成后是否使 loading 结束
    private val viewModel: BasicVm?, // withLoading 为 true 时才有效
    private val successAction: (com.qc.support.data.resp.BaseResp<com.qc.support.data.ListDto<com.qc.nyb.plus.data.Opt>>) -> Unit,
    private val errorAction: ((com.qc.support.data.resp.ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean, // 登录超时时是否不再回调错误
    private val completeAction: (() -> Unit)?
) : ModuleCallbackX<com.qc.support.data.resp.BaseResp<com.qc.support.data.ListDto<com.qc.nyb.plus.data.Opt>>> {

    override fun onSuccess(t: com.qc.support.data.resp.BaseResp<com.qc.support.data.ListDto<com.qc.nyb.plus.data.Opt>>) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        if (t.data == null) {
            errorAction?.invoke(
                com.qc.support.data.resp.ErrorResp(
                    499,
                    null,
                    "请求成功但返回数据为null"
                )
            )
        } else {
            successAction.invoke(t)
        }
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // Returning here skips errorAction, so a caller that ends its refresh inside errorAction
        // does not do so for a login timeout.
        if (withLoginTimeout && isLoginTimeout(status)) {
            return
        }
        errorAction?.invoke(
            com.qc.support.data.resp.ErrorResp(
                status,
                null,
                null,
                message
            )
        )
    }

    override fun onComplete() {
        completeAction?.invoke()
    }
}
