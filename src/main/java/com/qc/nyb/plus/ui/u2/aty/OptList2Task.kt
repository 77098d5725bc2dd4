/*
 * Invoking it fakes a request. Loading stops, and randomBoolean chooses whether every produced
 * response goes to onSuccess or a single 499 ErrorResp goes to onError; onComplete then runs.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Massif
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

/**
 * 随机模拟请求成功或失败，并回调结果。
 */
internal class OptList2Task(
    private val viewModel: BasicVm?,
    private val dataProducer: () -> List<BaseResp<ListDto<Massif.ItemDto>>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<ListDto<Massif.ItemDto>>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel?.stopLoading()
        if (randomBoolean()) {
            // dataProducer is evaluated only on the success path, and its responses are not
            // checked for null data.
            dataProducer().forEach {
                onSuccess(it)
            }
        } else {
            onError?.invoke(ErrorResp(499, null, "请求失败", "请求失败"))
        }
        onComplete?.invoke()
    }
}
