/*
 * Runs a modify request in place. Loading stops first, then randomBoolean() picks exactly one
 * branch: either every element from dataProducer goes to onSuccess, or onError gets one ErrorResp
 * with status 499.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

/**
 * 修改请求
 */
class ModifyRequest(
    val vm: BasicVm?,
    val dataProducer: () -> List<BaseResp<Any>?>,
    val onError: ((ErrorResp) -> Unit)?,
    val onComplete: (() -> Unit)?,
    val onSuccess: (BaseResp<Any>?) -> Unit
) : () -> Unit {

    override fun invoke() {
        vm?.stopLoading()

        // 成功和错误只能发生其中之一
        if (randomBoolean()) {
            /*
             * 成功
             */
            dataProducer().forEach {
                onSuccess(it)
            }
        } else {
            /*
             * 错误
             */
            onError?.invoke(ErrorResp(499, null, "请求失败", "请求失败"))
        }

        // onComplete runs after either branch, even when onError is null.
        onComplete?.invoke()
    }
}
