/*
 * Wraps the single produced response in a one-element list for code that iterates a list of
 * responses.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

class ExDevAty01ViewModelGetOptList2InlinedObserveRespDefault_1(
    private val dataProducer: () -> BaseResp<ListDto<Opt>>
) : () -> List<BaseResp<ListDto<Opt>>> {

    override fun invoke(): List<BaseResp<ListDto<Opt>>> {
        return listOf(dataProducer())
    }
}
