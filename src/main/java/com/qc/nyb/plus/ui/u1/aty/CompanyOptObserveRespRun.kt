/*
 * Stops loading unconditionally, then randomBoolean() picks between passing every supplied
 * response to onSuccess and reporting one ErrorResp with status 499.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class CompanyOptObserveRespRun(
    private val vm: BasicVm?,
    private val dataProducer: () -> List<BaseResp<ListDto<Opt>>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<ListDto<Opt>>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        vm?.stopLoading()
        if (randomBoolean()) {
            // The supplier runs only here, so an empty list yields no onSuccess call, and
            // onComplete still follows below.
            dataProducer.invoke().forEach {
                onSuccess.invoke(it)
            }
        } else {
            onError?.invoke(ErrorResp(499, null, "请求失败", "请求失败", null))
        }
        onComplete?.invoke()
    }
}
