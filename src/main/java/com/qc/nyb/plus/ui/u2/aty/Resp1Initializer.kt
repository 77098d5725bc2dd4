/*
 * Creates a new EventLiveData for SimpleResp results each time it is invoked.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.SimpleResp
import com.qc.support.jetpack.EventLiveData

private object Resp1Initializer : () -> EventLiveData<SimpleResp> {

    override fun invoke() = EventLiveData<SimpleResp>()

}
