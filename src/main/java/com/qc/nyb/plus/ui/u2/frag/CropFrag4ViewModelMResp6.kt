/*
 * Factory creating a new EventLiveData for SimpleResp values on each invocation, giving every
 * holder its own instance.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.SimpleResp
import com.qc.support.jetpack.EventLiveData

internal object CropFrag4ViewModelMResp6 : () -> EventLiveData<SimpleResp> {
    override fun invoke(): EventLiveData<SimpleResp> {
        return EventLiveData()
    }
}
