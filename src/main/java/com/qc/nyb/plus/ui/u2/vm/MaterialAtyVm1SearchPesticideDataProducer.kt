/*
 * Turns a producer of a single search response into a producer of a one-element list, which is the
 * form SearchPesticideRunner consumes.
 */
package com.qc.nyb.plus.ui.u2.vm

import com.qc.nyb.plus.data.PesticideOpt2
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

class MaterialAtyVm1SearchPesticideDataProducer(
    private val dataProducer: () -> BaseResp<ListDto<PesticideOpt2>>) : () ->List<BaseResp<ListDto<PesticideOpt2>>> {
    override fun invoke(): List<BaseResp<ListDto<PesticideOpt2>>> {
        return listOf(dataProducer())
    }
}
