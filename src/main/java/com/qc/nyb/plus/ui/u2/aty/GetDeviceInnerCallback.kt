/*
 * Turns ModuleCallbackX events for a DevMassifOptList response into the supplied lambdas, so the
 * caller sees only a response with data, an ErrorResp, or completion.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.DevMassifOptList
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

class GetDeviceInnerCallback(private val withLoading: Boolean,
                           private val viewModel: BasicVm?,
                           private val onSuccess: ((BaseResp<DevMassifOptList>) -> Unit),
                           private val onError: ((ErrorResp) -> Unit)?,
                           private val withLoginTimeout:Boolean,
                           private val onComplete: (() -> Unit)?):ModuleCallbackX<BaseResp<DevMassifOptList>>{
    override fun onSuccess(t: BaseResp<DevMassifOptList>) {
        // When withLoading is true, loading stops before any outcome is sent, including a dropped
        // login timeout, so the indicator is cleared on each of these paths.
        if (withLoading){
            viewModel?.stopLoading()
        }
        // Null data goes to onError as ErrorResp status 499 rather than to onSuccess.
        t.data?.let {
            onSuccess.invoke(t)
        }?:let {
            onError?.invoke(ErrorResp(499, mLogMsg = "请求成功但返回数据为null") )
        }
    }

    override fun onError(status: Int, message: String) {
        if (withLoading){
            viewModel?.stopLoading()
        }
        if(withLoginTimeout && isLoginTimeout(status)){
           //登录超时
            return
        }
        onError?.invoke(ErrorResp(status, mLogMsg = message))
    }

    override fun onComplete() {
        onComplete?.invoke()
    }


}
