/*
 * Drives success, error and completion handlers from locally produced submit responses. Invoking
 * it stops loading when vm is non-null, runs one of two branches chosen by randomBoolean(), and
 * calls onComplete after either branch. Null onError or onComplete handlers are skipped.
 */
package com.qc.nyb.plus.ui.u2.vm

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class MaterialAtyVm1SubmitRunner(
     private val vm: BasicVm?
    ,private val dataProducer: () -> List<BaseResp<Any>>
    ,private val onError: ((ErrorResp) -> Unit)?
    ,private val onComplete: (() -> Unit)?
    ,private val onSuccess: (BaseResp<Any>) -> Unit) : () -> Unit {

    override fun invoke() {
        runBody()
    }

    fun runBody(){
        vm?.stopLoading()
        // Simulated response: randomly delivers the produced data or a failure
        when(randomBoolean()){
            true -> {
                // Calls onSuccess once for each element, so a producer that yields one element
                // gives exactly one call.
                dataProducer().forEach {
                    onSuccess(it)
                }
            }
            else -> {
                onError?.invoke(ErrorResp(499, mLogMsg = "请求失败", mPromptMsg = "请求失败"))
            }
        }
        onComplete?.invoke()
    }

}
