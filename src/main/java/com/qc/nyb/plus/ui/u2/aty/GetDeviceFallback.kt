/*
 * Stands in for the device request: it stops loading without a withLoading check, then uses
 * randomBoolean() to choose between sending each produced BatchOpt response to onSuccess and
 * reporting status 499.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.BatchOpt
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class GetDeviceFallback(private val vm: BasicVm?,
                        private val dataProducer: () -> List<BaseResp<BatchOpt>>,
                        private val onError: ((ErrorResp) -> Unit)?,
                        private val onComplete: (() -> Unit)?,
                        private val onSuccess: (BaseResp<BatchOpt>) -> Unit):(()->Unit){
    override fun invoke() {
        vm?.stopLoading()
        if(randomBoolean()){
            dataProducer().forEach {
                onSuccess(it)
            }
        }else{
            onError?.invoke(ErrorResp(499, mLogMsg = "请求失败", mPromptMsg = "请求失败") )
        }
        // Runs after either branch, so it always follows the success or error callback.
        onComplete?.invoke()
    }
}
