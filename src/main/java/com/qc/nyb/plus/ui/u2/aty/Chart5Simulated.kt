/*
 * Fakes a Dto4 chart request. After stopping loading, randomBoolean() picks whether every response
 * from dataProducer goes to onSuccess or a single 499 ErrorResp goes to onError.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Chart
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class Chart5Simulated(
    private val vm: BasicVm?,
    private val dataProducer: () -> Iterable<BaseResp<Chart.Dto4>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<Chart.Dto4>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        vm?.stopLoading()
        if (randomBoolean()) {
            for (data in dataProducer()) {
                onSuccess(data)
            }
        } else {
            onError?.invoke(ErrorResp(499, mLogMsg = "请求失败", mPromptMsg = "请求失败"))
        }
        // onComplete runs after either branch, once all onSuccess calls have finished.
        onComplete?.invoke()
    }
}
