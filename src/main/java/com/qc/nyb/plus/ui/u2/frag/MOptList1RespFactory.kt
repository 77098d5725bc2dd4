/*
 * Creates a fresh EventLiveData of SimpleResp on each call, so every holder gets its own response
 * channel.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.SimpleResp
import com.qc.support.jetpack.EventLiveData

internal object MOptList1RespFactory : () -> EventLiveData<SimpleResp> {
    override fun invoke(): EventLiveData<SimpleResp> {
        return EventLiveData()
    }
}
