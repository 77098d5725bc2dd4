/*
 * Singleton suppliers of new EventLiveData holders. The object gives one for
 * ValueResp<Chart.Dto4>, and the nested Simple gives one for SimpleResp; each call creates a new
 * instance.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Chart
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.jetpack.EventLiveData

object Resp5Factory : () -> EventLiveData<ValueResp<Chart.Dto4>> {
    override fun invoke() = EventLiveData<ValueResp<Chart.Dto4>>()

    object Simple : () -> EventLiveData<SimpleResp> {
        override fun invoke(): EventLiveData<SimpleResp> = EventLiveData()
    }
}
