/*
 * Each call returns a new EventLiveData for ValueResp-wrapped FMDevView control data, so each
 * holder gets its own stream.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.nyb.plus.widget.FMDevView
import com.qc.support.data.resp.ValueResp
import com.qc.support.jetpack.EventLiveData

object DevControlLiveData :
    Function0<EventLiveData<ValueResp<FMDevView.Data.Control>>>{
    override fun invoke(): EventLiveData<ValueResp<FMDevView.Data.Control>> {
        return EventLiveData()
    }
}
