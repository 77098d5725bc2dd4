/*
 * Adapts module callbacks for a device-type request into the caller's lambdas. A success with
 * non-null data reaches successAction. A success with null data, and any error not treated as a
 * login timeout, become ErrorResp values for errorAction. Completion is forwarded unchanged. When
 * withLoading is set, success and error both stop the view model's loading first.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.DevOpts
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

internal class CropFrag4ViewModelGetDevTypeObserveResp3(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val successAction: (BaseResp<DevOpts>) -> Unit,
    private val errorAction: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val completeAction: (() -> Unit)?,
) : ModuleCallbackX<BaseResp<DevOpts>> {

    override fun onSuccess(t: BaseResp<DevOpts>) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // For example, a response whose data is null never reaches successAction and becomes a 499
        // error instead.
        t.data?.let {
            successAction(t)
        } ?: errorAction?.invoke(ErrorResp(499, null, "请求成功但返回数据为null"))
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // When timeout handling is on and the status counts as a login timeout, this branch is
        // empty, so errorAction is not called.
        if (withLoginTimeout && isLoginTimeout(status)) {

        } else {
            errorAction?.invoke(ErrorResp(status, mPromptMsg = message))
        }
    }

    override fun onComplete() {
        completeAction?.invoke()
    }

}
