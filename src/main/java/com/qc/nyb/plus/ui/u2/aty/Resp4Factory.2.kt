package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Massif
import com.qc.support.jetpack.EventLiveData

internal object Resp4Factory : () -> EventLiveData<Massif.Dto1> {
    /**
     * Each call builds a separate EventLiveData, so holders never share one instance.
     */
    override fun invoke(): EventLiveData<Massif.Dto1> = EventLiveData()
}
