/*
 * Stops loading, then either feeds each produced monitor-data response to onSuccess or reports a
 * 499 failure. onComplete runs last on both paths.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class MonitorDataRunner(
    private val vm:BasicVm?,
    private val dataProducer: () -> List<BaseResp<Dev.MonitorData>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess:(BaseResp<Dev.MonitorData>) -> Unit,
): Function0<Unit> {
    override fun invoke() {
        vm?.stopLoading()
        // The branch is chosen by randomBoolean(), and dataProducer is invoked only on the success
        // branch.
        if (randomBoolean()) {
            dataProducer().forEach {
                onSuccess(it)
            }
        } else {
            onError?.invoke(ErrorResp(mCode = 499,null, "请求失败", "请求失败"))
        }
        onComplete?.invoke()
    }
}
