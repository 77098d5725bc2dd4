/*
 * Stops loading on vm, then either passes every response from dataProducer to onSuccess or reports
 * a fixed 499 ErrorResp. In both cases it ends by calling onComplete.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class CropOptListRunner(
    private val vm: BasicVm?,
    private val dataProducer: () -> List<BaseResp<*>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<*>) -> Unit
) : () -> Unit {

    override fun invoke() {
        vm?.run { stopLoading() }
        // randomBoolean() alone picks the branch, and dataProducer runs only on the true branch.
        if (randomBoolean()) {
            dataProducer().forEach { onSuccess(it) }
        } else {
            onError?.invoke(ErrorResp(499, null, "请求失败", "请求失败"))
        }
        onComplete?.invoke()

    }
}
