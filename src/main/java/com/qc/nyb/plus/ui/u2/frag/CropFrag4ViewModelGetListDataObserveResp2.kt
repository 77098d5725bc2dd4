/*
 * Simulates the outcome of a device-list request. It stops loading, then randomly either feeds
 * every produced page response to onSuccess or reports a failure through onError. Completion is
 * signalled last.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

internal class CropFrag4ViewModelGetListDataObserveResp2(
    private val vm: BasicVm?,
    private val dataProducer: () -> Iterable<BaseResp<ListDto<Dev.ItemDto1>>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<ListDto<Dev.ItemDto1>>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        vm?.stopLoading()
        if (randomBoolean()) {
            dataProducer.invoke().forEach(onSuccess)
        } else {
            // Code 499 marks this simulated failure. With a null onError, nothing is reported.
            onError?.invoke(ErrorResp(499, null, "请求失败", "请求失败"))
        }
        // Runs after either branch, so completion follows both outcomes.
        onComplete?.invoke()
    }
}
