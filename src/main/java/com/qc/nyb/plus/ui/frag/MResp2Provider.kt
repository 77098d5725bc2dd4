/*
 * Factory that returns a new EventLiveData carrying a ValueResp wrapping a list of
 * PubDevFrag01.Data.I1.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.support.data.resp.ValueResp
import com.qc.support.jetpack.EventLiveData

internal object MResp2Provider : () -> EventLiveData<ValueResp<List<PubDevFrag01.Data.I1>>> {
    override fun invoke() = EventLiveData<ValueResp<List<PubDevFrag01.Data.I1>>>()
}
