/*
 * Adapts ModuleCallbackX to plain lambdas for the delete1 request. When withLoading is set,
 * success and error both stop loading first. onComplete is passed straight through. Success only
 * reaches onSuccess when data is non-null, so that handler never sees a null payload.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

/**
 * [TaskManageFrag1.ViewModel.delete1] 中 observeResp 的请求回调
 */
class Delete1ObserveDefault3(
    private val withLoading:Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<Any?>)->Unit,
    private val onError: ((ErrorResp)->Unit)?,
    private val withLoginTimeout:Boolean,
    private val onComplete: (()->Unit)?
): ModuleCallbackX<BaseResp<Any?>> {
    override fun onSuccess(t: BaseResp<Any?>) {
        if(withLoading){
            viewModel?.stopLoading()
        }
        // A null data becomes a status-499 ErrorResp for onError; if onError is also null, the
        // response is dropped silently.
        t.data?.let {
            this.onSuccess.invoke(t)
        }
        ?:onError?.invoke(ErrorResp(499, null, "请求成功但返回数据为null"))
    }

    override fun onError(status: Int, message: String) {
        if(withLoading){
            viewModel?.stopLoading()
        }
        // With withLoginTimeout set, a status that isLoginTimeout accepts ends here after loading
        // stops, so onError is skipped.
        if(withLoginTimeout&&isLoginTimeout(status)){
            return
        }
        val errorResp = ErrorResp(status, null, mPromptMsg=message)
        onError?.invoke(errorResp)
    }

    override fun onComplete() {
        onComplete?.invoke()
    }
}
