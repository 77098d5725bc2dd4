/*
 * Wraps a single-response producer as a one-element list producer, calling it afresh on every
 * invoke.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.nyb.plus.data.AxisData
import com.qc.support.data.resp.BaseResp

class Chart3ListProducer(private val dataProducer: () -> BaseResp<AxisData>) :
    () -> List<BaseResp<AxisData>> {

    override fun invoke(): List<BaseResp<AxisData>> {
        return listOf(dataProducer())
    }


}
