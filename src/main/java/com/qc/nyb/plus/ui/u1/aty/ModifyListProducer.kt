/*
 * Wraps one possibly null response in a single-element list, the list shape that ModifyRequest's
 * dataProducer takes.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.BaseResp

class ModifyListProducer(
    val dataProducer: () -> BaseResp<Any>?
) : () -> List<BaseResp<Any>?> {
    override fun invoke(): List<BaseResp<Any>?> {
        return listOf(dataProducer())
    }
}
