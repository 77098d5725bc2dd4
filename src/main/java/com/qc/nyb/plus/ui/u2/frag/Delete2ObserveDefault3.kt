/*
 * Bridges the delete2 request's ModuleCallbackX to lambdas. If withLoading is set, loading is
 * stopped before any success or error handling. onComplete is forwarded unchanged. A successful
 * response whose data is null is rerouted to onError, not onSuccess.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

/**
 * [TaskManageFrag1.ViewModel.delete2] 中 observeResp 的请求回调
 */
class Delete2ObserveDefault3(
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
        // Null data produces a status-499 ErrorResp, and nothing at all happens if onError is null
        // as well.
        t.data?.let {
            onSuccess.invoke(t)
        }
        ?:onError?.invoke(ErrorResp(499, null, "请求成功但返回数据为null"))
    }

    override fun onError(status: Int, message: String) {
        if(withLoading){
            viewModel?.stopLoading()
        }
        // A login timeout returns early, after loading stops, only when withLoginTimeout is true;
        // onError then never hears about it.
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
