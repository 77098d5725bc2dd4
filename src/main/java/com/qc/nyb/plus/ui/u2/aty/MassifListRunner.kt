/*
 * Runs the Massif list flow: it stops loading on vm, then either delivers every produced response
 * to onSuccess or reports a fixed 499 error. onComplete is called after either branch.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Massif
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class MassifListRunner(
    private val vm: BasicVm?,
    private val dataProducer: () -> List<BaseResp<ListDto<Massif.ItemDto>>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<ListDto<Massif.ItemDto>>) -> Unit
) : () -> Unit {

    override fun invoke() {
        vm?.run { stopLoading() }
        // Only a true randomBoolean() result calls dataProducer, and the responses are delivered
        // in list order.
        if (randomBoolean()) {
            dataProducer().forEach { onSuccess(it) }
        } else {
            onError?.invoke(ErrorResp(499, null, "请求失败", "请求失败"))
        }
        onComplete?.invoke()

    }
}
