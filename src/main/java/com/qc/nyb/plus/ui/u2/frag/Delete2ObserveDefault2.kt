/*
 * Simulates the delete2 response flow. It stops loading, then takes one of two paths: it passes
 * each produced response to onSuccess, or it sends one status-499 ErrorResp to onError.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

/**
 * [TaskManageFrag1.ViewModel.delete2] 中 observeResp 的模拟回调: 随机返回数据或失败
 */
class Delete2ObserveDefault2(
    private val vm: BasicVm?,
    private val dataProducer: () -> List<BaseResp<Any?>>,
    private val onError: ((ErrorResp)->Unit)?,
    private val onComplete: (()->Unit)?,
    private val onSuccess: (BaseResp<Any?>)->Unit
):()->Unit {
    override fun invoke() {
        vm?.stopLoading()
        if(randomBoolean()){
            for (it in dataProducer()){
                onSuccess(it)
            }
        }else{
            onError?.invoke(ErrorResp(499, null, "请求失败", "请求失败"))
        }
        // Called after either branch, including when dataProducer yields nothing or onError is
        // null.
        onComplete?.invoke()
    }
}
