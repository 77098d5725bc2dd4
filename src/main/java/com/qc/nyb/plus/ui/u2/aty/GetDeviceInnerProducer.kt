/*
 * Delays building a DevMassifOptList response until invoke, then returns it as the only element of
 * a list.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.DevMassifOptList
import com.qc.support.data.resp.BaseResp

class GetDeviceInnerProducer(private val dataProducer:()-> BaseResp<DevMassifOptList>):(()->List<BaseResp<DevMassifOptList>>){
    override fun invoke(): List<BaseResp<DevMassifOptList>> {
        return listOf(dataProducer())
    }
}
