/*
 * Factory that returns a new EventLiveData carrying a SimpleResp.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.support.data.resp.SimpleResp
import com.qc.support.jetpack.EventLiveData

internal object MResp4Provider : () -> EventLiveData<SimpleResp> {
    override fun invoke() = EventLiveData<SimpleResp>()
}
