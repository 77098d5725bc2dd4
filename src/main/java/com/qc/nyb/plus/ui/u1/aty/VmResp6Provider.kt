/*
 * Creates a new EventLiveData carrying a ValueResp of IOption on every call, so callers never
 * share an instance.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.ValueResp
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData

internal object VmResp6Provider : Function0<EventLiveData<ValueResp<IOption>>> {
    override fun invoke(): EventLiveData<ValueResp<IOption>> {
        return EventLiveData()
    }
}
