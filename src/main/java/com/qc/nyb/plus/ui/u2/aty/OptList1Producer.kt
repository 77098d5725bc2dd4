package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.DevOptList
import com.qc.support.data.resp.BaseResp

class OptList1Producer(private val dataProducer: () -> BaseResp<DevOptList>) : () -> List<BaseResp<DevOptList>> {
    /**
     * Always a one-element list; dataProducer runs on every invoke.
     */
    override fun invoke(): List<BaseResp<DevOptList>> {
        return listOf(dataProducer.invoke())
    }
}
