/*
 * Turns a single BaseResp<Any> supplier into the one-element list supplier
 * DistributeDeviceObserveRespRun takes.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.BaseResp

class DistributeDeviceObserveRespProducer(
    private val dataProducer: () -> BaseResp<Any>,
) : () -> List<BaseResp<Any>> {
    override fun invoke(): List<BaseResp<Any>> {
        return listOf(dataProducer.invoke())
    }
}
