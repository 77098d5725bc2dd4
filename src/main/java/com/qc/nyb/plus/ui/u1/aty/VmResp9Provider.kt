/*
 * Creates a new EventLiveData of SimpleResp on every call, so callers never share an instance.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.SimpleResp
import com.qc.support.jetpack.EventLiveData

internal object VmResp9Provider : Function0<EventLiveData<SimpleResp>> {
    override fun invoke(): EventLiveData<SimpleResp> {
        return EventLiveData()
    }
}
