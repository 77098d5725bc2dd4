/*
 * A generic ModuleCallbackX for the list request that forwards to lambdas typed on BaseResp<T>.
 * With withLoading set, loading stops before either result is handled. A success with null data is
 * turned into an error, so onSuccess only receives responses with data.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

/**
 * [TaskManageFrag1.ViewModel.getListData] 中 observeResp 的请求回调
 */
class GetListDataObserveDefault3<T>(
    private val withLoading:Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<T>)->Unit,
    private val onError: ((ErrorResp)->Unit)?,
    private val withLoginTimeout:Boolean,
    private val onComplete: (()->Unit)?
): ModuleCallbackX<BaseResp<T>> {
    override fun onSuccess(t: BaseResp<T>) {
        if(withLoading){
            viewModel?.stopLoading()
        }
        // If data is null, onError gets a status-499 ErrorResp instead; with onError also null,
        // the response is ignored.
        t.data?.let {
            onSuccess.invoke(t)
        }
        ?:onError?.invoke(ErrorResp(499, null, "请求成功但返回数据为null"))
    }

    override fun onError(status: Int, message: String) {
        if(withLoading){
            viewModel?.stopLoading()
        }
        // When withLoginTimeout is true and isLoginTimeout accepts the status, the method returns
        // without calling onError.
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
