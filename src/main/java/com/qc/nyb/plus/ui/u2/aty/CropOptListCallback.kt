/*
 * Adapts a ModuleCallbackX over any BaseResp to the caller's lambdas: both outcome callbacks first
 * stop the view model's loading when withLoading is set, then route the result. A success whose
 * data is null is turned into an error with status 499 rather than reaching onSuccess.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

class CropOptListCallback(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<*>) -> Unit,
    private val onError: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val onComplete: (() -> Unit)?
) :ModuleCallbackX<BaseResp<*>>{

    override fun onSuccess(t: BaseResp<*>) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // Null data goes to onError instead of onSuccess; with onError null, the response is
        // dropped silently.
        if (t.data == null) {
            onError?.run { invoke(ErrorResp(499, null, "请求成功但返回数据为null")) }
        } else {
            onSuccess.invoke(t)
        }
    }

    override fun onError(status: Int, message: String) {
        if(withLoading){
            viewModel?.stopLoading()
        }
        // With withLoginTimeout set, a login-timeout status stops here and onError is never
        // called.
        if(withLoginTimeout && isLoginTimeout(status)){
            return
        }
        onError?.run { invoke(ErrorResp(status, null, null, message)) }
    }

    override fun onComplete() {
        onComplete?.run {invoke() }
    }
}
