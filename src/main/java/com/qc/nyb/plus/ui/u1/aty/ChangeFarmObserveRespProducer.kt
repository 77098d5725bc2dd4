/*
 * Wraps a single-response supplier into the one-element list supplier that
 * ChangeFarmObserveRespRun takes.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.resp.BaseResp

class ChangeFarmObserveRespProducer(
    private val dataProducer: () -> BaseResp<Dev.Dto2>,
) : () -> List<BaseResp<Dev.Dto2>> {
    override fun invoke(): List<BaseResp<Dev.Dto2>> {
        return listOf(dataProducer.invoke())
    }
}
