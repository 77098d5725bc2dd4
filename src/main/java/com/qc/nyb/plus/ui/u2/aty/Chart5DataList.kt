/*
 * Wraps dataProducer so that each invocation calls it once and returns the result as a one-element
 * list, matching the Iterable producer shape Chart5Simulated takes.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Chart
import com.qc.support.data.resp.BaseResp

class Chart5DataList(private val dataProducer: () -> BaseResp<Chart.Dto4>) :
    () -> List<BaseResp<Chart.Dto4>> {
    override fun invoke(): List<BaseResp<Chart.Dto4>> {
        return listOf(dataProducer())
    }
}
