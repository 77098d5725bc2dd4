/*
 * Factory that returns a new EventLiveData holding a list of Opt.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.nyb.plus.data.Opt
import com.qc.support.jetpack.EventLiveData

internal object MResp1Provider : () -> EventLiveData<List<Opt>> {
    override fun invoke() = EventLiveData<List<Opt>>()
}
