/*
 * Turns a single-response producer into the list producer that SubmitRequest expects, producing a
 * new response on each call.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.BaseResp

class SubmitSource(
    private val dataProducer: () -> BaseResp<Any>
) : () -> List<BaseResp<Any>> {
    override fun invoke(): List<BaseResp<Any>> {
        return listOf(dataProducer())
    }
}
