/*
 * Simulates a request when invoked. Loading stops, randomBoolean picks between passing each
 * produced response to onSuccess or sending a 499 ErrorResp to onError, and onComplete then runs.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.FarmWork.Dto3
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

internal class FarmWorkTask(
    private val viewModel: BasicVm?,
    private val dataProducer: () -> List<BaseResp<Dto3>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<Dto3>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel?.stopLoading()
        if (randomBoolean()) {
            // Unlike the callbacks, null data is not checked here.
            dataProducer().forEach {
                onSuccess(it)
            }
        } else {
            onError?.invoke(ErrorResp(499, null, "请求失败", "请求失败"))
        }
        onComplete?.invoke()
    }
}
