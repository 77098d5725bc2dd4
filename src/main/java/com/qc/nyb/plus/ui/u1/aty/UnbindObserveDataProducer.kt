/*
 * Wraps a single response producer so that its one result comes back as a one-element list.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.BaseResp

class UnbindObserveDataProducer(private val dataProducer: Function0<BaseResp<Any>>) :
    Function0<List<BaseResp<Any>>> {
    override fun invoke(): List<BaseResp<Any>> {
        return listOf(dataProducer())
    }
}
