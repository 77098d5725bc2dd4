/*
 * Turns a single submit response into a one-element list, as SubmitRunner expects.
 */
package com.qc.nyb.plus.ui.u2.vm

import com.qc.support.data.resp.BaseResp

class MaterialAtyVm1SubmitDataProducer(
    private val dataProducer: () -> BaseResp<Any>) : () ->List<BaseResp<Any>> {
    override fun invoke(): List<BaseResp<Any>> {
        return listOf(dataProducer())
    }
}
