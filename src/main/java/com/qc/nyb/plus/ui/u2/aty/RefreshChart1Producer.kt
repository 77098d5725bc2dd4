/*
 * Turns a supplier of one BaseResp<Chart.Dto2> into a supplier of a one-element list, calling it
 * once per invoke.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Chart
import com.qc.support.data.resp.BaseResp

class RefreshChart1Producer(
    private val dataProducer: () -> BaseResp<Chart.Dto2>,
) : () -> List<BaseResp<Chart.Dto2>> {
    override fun invoke(): List<BaseResp<Chart.Dto2>> {
        return listOf(dataProducer.invoke())
    }

}
