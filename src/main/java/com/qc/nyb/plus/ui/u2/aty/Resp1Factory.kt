/*
 * Singleton suppliers of empty EventLiveData holders. Invoking the object gives one for
 * ValueResp<Chart.Dto2.I1>, and the nested Simple gives one for SimpleResp; each call creates a
 * new instance.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Chart
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.jetpack.EventLiveData

object Resp1Factory : () -> EventLiveData<ValueResp<Chart.Dto2.I1>> {
    override fun invoke() = EventLiveData<ValueResp<Chart.Dto2.I1>>()

    object Simple : () -> EventLiveData<SimpleResp> {
        override fun invoke(): EventLiveData<SimpleResp> = EventLiveData()
    }
}
