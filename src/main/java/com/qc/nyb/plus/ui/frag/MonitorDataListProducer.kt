/*
 * Wraps a single-response producer so that it yields a one-element list, the shape that
 * MonitorDataRunner's dataProducer expects.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.resp.BaseResp

class MonitorDataListProducer(
    private val dataProducer: () -> BaseResp<Dev.MonitorData>
):Function0<List<BaseResp<Dev.MonitorData>>>{
    override fun invoke(): List<BaseResp<Dev.MonitorData>> {
        return listOf(dataProducer())
    }
}
