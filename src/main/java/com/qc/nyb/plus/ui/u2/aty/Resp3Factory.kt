/*
 * Singleton suppliers of empty EventLiveData holders, each call building a new instance: the
 * object gives one for ValueResp<Chart.Dto3>, Simple one for SimpleResp, and OnMap one for
 * ValueResp<DataOnMap.Dto1.I3>.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Chart
import com.qc.nyb.plus.data.DataOnMap
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.jetpack.EventLiveData

object Resp3Factory : () -> EventLiveData<ValueResp<Chart.Dto3>> {
    override fun invoke() = EventLiveData<ValueResp<Chart.Dto3>>()

    object Simple : () -> EventLiveData<SimpleResp> {
        override fun invoke(): EventLiveData<SimpleResp> = EventLiveData()
    }

    /**
     * Unlike the others, this holder carries DataOnMap rather than Chart data.
     */
    object OnMap : () -> EventLiveData<ValueResp<DataOnMap.Dto1.I3>> {
        override fun invoke(): EventLiveData<ValueResp<DataOnMap.Dto1.I3>> = EventLiveData()
    }
}
