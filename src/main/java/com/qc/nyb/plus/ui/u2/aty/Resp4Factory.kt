/*
 * Singleton suppliers of new EventLiveData holders. The object gives one for
 * ValueResp<Chart.Dto2.I1>, and OfMassif gives one holding Massif.Dto1 directly, without a
 * ValueResp wrapper.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Chart
import com.qc.nyb.plus.data.Massif
import com.qc.support.data.resp.ValueResp
import com.qc.support.jetpack.EventLiveData

object Resp4Factory : () -> EventLiveData<ValueResp<Chart.Dto2.I1>> {
    override fun invoke() = EventLiveData<ValueResp<Chart.Dto2.I1>>()

    object OfMassif : () -> EventLiveData<Massif.Dto1> {
        override fun invoke(): EventLiveData<Massif.Dto1> = EventLiveData()
    }
}
