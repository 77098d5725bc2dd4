/*
 * Adapts a ModuleCallbackX for monitor-data requests into plain lambdas. On both the success and
 * the error path, the view model's loading is stopped first when withLoading is set, and
 * onComplete is simply forwarded.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

class MonitorDataCallback(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<Dev.MonitorData>) -> Unit,
    private val onError: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val onComplete: (() -> Unit)?,
): ModuleCallbackX<BaseResp<Dev.MonitorData>> {

    override fun onSuccess(t: BaseResp<Dev.MonitorData>) {
        if (withLoading){
            viewModel?.stopLoading()
        }
        // A response whose data is null counts as a failure: onError receives code 499 with a
        // prompt message, and onSuccess is not called.
        t.data?.let {
            onSuccess.invoke(t)
        }?:kotlin.run {
            onError?.invoke(ErrorResp(499,mPromptMsg = "请求成功但返回数据为null"))
        }
    }

    override fun onComplete() {
        onComplete?.invoke()
    }

    override fun onError(status: Int, message: String) {
        if (withLoading){
            viewModel?.stopLoading()
        }
        // When withLoginTimeout is set, login-timeout statuses stop here and onError is not called
        // for them.
        if (withLoginTimeout && status.isLoginTimeout()){
            //登录超时，不回调错误
        }else{
            onError?.invoke(ErrorResp(mCode = status, null, null, message))
        }
    }
}
