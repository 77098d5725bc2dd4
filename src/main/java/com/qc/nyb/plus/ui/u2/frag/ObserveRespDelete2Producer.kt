/*
 * Wraps the single response from dataProducer in a one-element list so that a runner can iterate
 * over it.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.BaseResp

/**
 * 把 delete2 的单个响应包装成列表。
 */
class ObserveRespDelete2Producer(
    private val dataProducer: () -> BaseResp<Any>,
) : Function0<List<BaseResp<Any>>> {

    override fun invoke(): List<BaseResp<Any>> {
        return listOf(dataProducer())
    }
}
