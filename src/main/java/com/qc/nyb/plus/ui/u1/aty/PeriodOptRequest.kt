/*
 * Runs the period option request in place. Loading stops first, then randomBoolean() chooses one
 * branch: either each element from dataProducer is passed to onSuccess, or onError is sent an
 * ErrorResp with status 499.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.PeriodOpt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

/**
 * 周期选项 请求
 */
class PeriodOptRequest(
    val vm: BasicVm?,
    val dataProducer: () -> List<BaseResp<ListDto<PeriodOpt>>?>,
    val onError: ((ErrorResp) -> Unit)?,
    val onComplete: (() -> Unit)?,
    val onSuccess: (BaseResp<ListDto<PeriodOpt>>?) -> Unit
) : () -> Unit {

    override fun invoke() {
        vm?.stopLoading()

        // 成功和错误只能发生其中之一
        if (randomBoolean()) {
            /*
             * 成功
             */
            dataProducer().forEach {
                onSuccess(it)
            }
        } else {
            /*
             * 错误
             */
            onError?.invoke(ErrorResp(499, null, "请求失败", "请求失败"))
        }

        // onComplete fires after whichever branch ran, even when onError is null.
        onComplete?.invoke()
    }
}
