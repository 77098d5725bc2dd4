/*
 * Stops loading, then either passes every produced response to successHandler or reports a
 * status-499 ErrorResp. In both branches completeHandler runs last.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class ExDevAty01ViewModelGetOptList2InlinedObserveRespDefault_2(
    private val viewModel: BasicVm?,
    private val dataProducer: () -> List<BaseResp<ListDto<Opt>>>,
    private val errorHandler: ((ErrorResp) -> Unit)?,
    private val completeHandler: (() -> Unit)?,
    private val successHandler: (BaseResp<ListDto<Opt>>) -> Unit
) : () -> Unit {

    override fun invoke() {
        viewModel?.stopLoading()
        // randomBoolean picks the branch, and dataProducer is called only on the true branch.
        if (randomBoolean()) {
            dataProducer().forEach { resp -> successHandler(resp) }
        } else {
            errorHandler?.invoke(ErrorResp(499, mLogMsg = "请求失败", mPromptMsg = "请求失败"))
        }
        completeHandler?.invoke()
    }
}
