/*
 * Each call returns its own new EventLiveData carrying simple responses.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.SimpleResp
import com.qc.support.jetpack.EventLiveData

internal object Resp2Init : () -> EventLiveData<SimpleResp> {
	override fun invoke() = EventLiveData<SimpleResp>()
}
