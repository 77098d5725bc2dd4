/*
 * Creates a new EventLiveData carrying a ValueResp of Int on every call, without caching it.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.ValueResp
import com.qc.support.jetpack.EventLiveData

internal object VmResp3Provider : Function0<EventLiveData<ValueResp<Int>>> {
    override fun invoke(): EventLiveData<ValueResp<Int>> {
        return EventLiveData()
    }
}
