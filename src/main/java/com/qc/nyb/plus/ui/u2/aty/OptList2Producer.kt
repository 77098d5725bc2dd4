package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.resp.BaseResp

class OptList2Producer(private val dataProducer: () -> BaseResp<Dev.ChannelList>) : () -> List<BaseResp<Dev.ChannelList>> {
    override fun invoke(): List<BaseResp<Dev.ChannelList>> {
        // Always a one-element list; dataProducer runs on every invoke.
        return listOf(dataProducer.invoke())
    }
}
