package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Chart
import com.qc.support.data.resp.ValueResp
import com.qc.support.jetpack.EventLiveData

/**
 * Same element type as Resp1Factory, but each call still returns a separate instance.
 */
object Resp4Factory : () -> EventLiveData<ValueResp<Chart.Dto2.I1>> {
    override fun invoke() = EventLiveData<ValueResp<Chart.Dto2.I1>>()
}
