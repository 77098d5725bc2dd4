/*
 * Singleton factory that builds a new, empty event live data for map data responses every time it
 * is invoked.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.DataOnMap
import com.qc.support.data.resp.ValueResp
import com.qc.support.jetpack.EventLiveData

internal object Resp6Factory : () -> EventLiveData<ValueResp<DataOnMap.Vo>> {
    override fun invoke(): EventLiveData<ValueResp<DataOnMap.Vo>> = EventLiveData()
}
