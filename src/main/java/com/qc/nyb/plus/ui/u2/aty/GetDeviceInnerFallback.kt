/*
 * Stands in for the inner device request: after stopping loading, randomBoolean() decides between
 * passing each DevMassifOptList response from dataProducer to onSuccess and sending onError a 499
 * ErrorResp with matching log and prompt messages.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.DevMassifOptList
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class GetDeviceInnerFallback(private val vm: BasicVm?,
                        private val dataProducer: () -> List<BaseResp<DevMassifOptList>>,
                        private val onError: ((ErrorResp) -> Unit)?,
                        private val onComplete: (() -> Unit)?,
                        private val onSuccess: (BaseResp<DevMassifOptList>) -> Unit):(()->Unit){
    override fun invoke() {
        vm?.stopLoading()
        if(randomBoolean()){
            dataProducer().forEach {
                onSuccess(it)
            }
        }else{
            onError?.invoke(ErrorResp(499, mLogMsg = "请求失败", mPromptMsg = "请求失败") )
        }
        // Called on both branches, after the outcome callback.
        onComplete?.invoke()
    }
}
