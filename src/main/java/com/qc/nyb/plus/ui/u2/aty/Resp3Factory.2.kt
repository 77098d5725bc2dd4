package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.SimpleResp
import com.qc.support.jetpack.EventLiveData

internal object Resp3Factory : () -> EventLiveData<SimpleResp> {
    /**
     * Creates a fresh EventLiveData on every call, so holders never share events.
     */
    override fun invoke(): EventLiveData<SimpleResp> = EventLiveData()
}
