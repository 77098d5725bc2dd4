/*
 * Maps ModuleCallbackX events for a BaseResp<AxisData> request onto the lambdas it holds, stopping
 * the view model's loading first when withLoading is true.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.nyb.plus.data.AxisData
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

/**
 * 数据请求回调
 */
class Chart3Callback(
    private val withLoading: Boolean, private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<AxisData>) -> Unit,
    private val onError: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val onComplete: (() -> Unit)?
) : ModuleCallbackX<BaseResp<AxisData>> {

    override fun onSuccess(t: BaseResp<AxisData>) {
        if (withLoading) {
            viewModel?.stopLoading()
        }

        // Null data is treated as a failure: onError gets code 499 and onSuccess is skipped, and
        // nothing is reported if onError is null.
        if (t.data == null) {
            onError?.invoke(
                ErrorResp(
                    mCode = 499,
                    mPromptMsg = "请求成功但返回数据为null"
                )
            )
        } else {
            onSuccess.invoke(t)
        }
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) {
            viewModel?.stopLoading()
        }

        // With withLoginTimeout set, a status that isLoginTimeout accepts reaches no lambda here.
        if (withLoginTimeout && isLoginTimeout(status)) {
            //登录过期时不回调错误
        } else {
            //错误回调
            onError?.invoke(ErrorResp(mCode = status, mPromptMsg = message))
        }
    }

    override fun onComplete() {
        onComplete?.invoke()
    }
}
