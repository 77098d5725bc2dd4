/*
 * Turns a supplier of one BaseResp<Chart.Dto3> into a supplier of a one-element list, calling it
 * once per invoke.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Chart
import com.qc.support.data.resp.BaseResp

class RefreshChart3Producer(
    private val dataProducer: () -> BaseResp<Chart.Dto3>,
) : () -> List<BaseResp<Chart.Dto3>> {
    override fun invoke(): List<BaseResp<Chart.Dto3>> {
        return listOf(dataProducer.invoke())
    }

}
