package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.BatchOpt
import com.qc.support.data.resp.BaseResp

class GetDeviceProducer(private val dataProducer:()-> BaseResp<BatchOpt>):(()->List<BaseResp<BatchOpt>>){
    override fun invoke(): List<BaseResp<BatchOpt>> {
        // Wraps the single response in a one-element list.
        return listOf(dataProducer())
    }
}
