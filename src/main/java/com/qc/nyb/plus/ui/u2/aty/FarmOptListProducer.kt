/*
 * Turns a producer of one FarmOpt list response into a function that returns that response as a
 * one-element list on every call.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.FarmOpt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

class FarmOptListProducer(val dataProducer: () -> BaseResp<ListDto<FarmOpt>>) : () -> List<BaseResp<ListDto<FarmOpt>>> {

    override fun invoke(): List<BaseResp<ListDto<FarmOpt>>> {
        return listOf(dataProducer())
    }
}
