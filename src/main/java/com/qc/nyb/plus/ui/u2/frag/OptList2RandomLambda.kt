/*
 * Completes an Opt list request locally: after stopping loading, randomBoolean() sends either each
 * produced response to onSuccess or a status-499 error to onError.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

internal class OptList2RandomLambda(
    private val vm: BasicVm?,
    private val dataProducer: () -> List<BaseResp<ListDto<Opt>>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<ListDto<Opt>>) -> Unit
) : () -> Unit {
    override fun invoke() {
        vm?.stopLoading()
        if (randomBoolean()) {
            dataProducer().forEach(onSuccess)
        } else {
            onError?.invoke(ErrorResp(499, mLogMsg = "请求失败", mPromptMsg = "请求失败"))
        }

        // onComplete runs on both branches, after success or error handling.
        onComplete?.invoke()
    }
}
