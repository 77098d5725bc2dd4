/*
 * Creates a new EventLiveData of SimpleResp on each invocation, so no two callers share one.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.SimpleResp
import com.qc.support.jetpack.EventLiveData

internal object PeriodOptRespFactory : () -> EventLiveData<SimpleResp> {
    override fun invoke(): EventLiveData<SimpleResp> {
        return EventLiveData()
    }
}
