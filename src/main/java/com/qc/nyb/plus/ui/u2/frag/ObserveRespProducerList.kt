/*
 * Wraps a single response producer so that each call returns its result as a one-item list.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.BaseResp

class ObserveRespProducerList<T>(
    private val dataProducer: () -> BaseResp<T>
) : () -> List<BaseResp<T>> {
    override fun invoke(): List<BaseResp<T>> {
        return listOf(dataProducer())
    }
}
