/*
 * Turns a producer of a single response into a producer of a one-element list, which is the form
 * GetOptList2Runner consumes.
 */
package com.qc.nyb.plus.ui.u2.vm

import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

class MaterialAtyVm1GetOptList2DataProducer(
    private val dataProducer: () -> BaseResp<ListDto<Opt>>) : () ->List<BaseResp<ListDto<Opt>>> {
    override fun invoke(): List<BaseResp<ListDto<Opt>>> {
        return listOf(dataProducer())
    }
}
