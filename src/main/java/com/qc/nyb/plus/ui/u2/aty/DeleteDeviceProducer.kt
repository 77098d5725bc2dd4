/*
 * Calls dataProducer on each invoke and wraps its one response in a single-element list.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.BaseResp

class DeleteDeviceProducer(private val dataProducer:()-> BaseResp<Any>):(()->List<BaseResp<Any>>){
    override fun invoke(): List<BaseResp<Any>> {
        return listOf(dataProducer())
    }
}
