package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.SimpleResp
import com.qc.support.jetpack.EventLiveData

internal object Resp2Factory : () -> EventLiveData<SimpleResp> {
    /**
     * Each call builds a separate EventLiveData, so holders never share one instance.
     */
    override fun invoke(): EventLiveData<SimpleResp> = EventLiveData()
}
