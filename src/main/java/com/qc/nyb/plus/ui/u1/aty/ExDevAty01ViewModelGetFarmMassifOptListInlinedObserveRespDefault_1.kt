/*
 * Wraps the single produced response in a one-element list, so code that iterates a list of
 * responses can take one response.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.FarmOpt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

class ExDevAty01ViewModelGetFarmMassifOptListInlinedObserveRespDefault_1(
    private val dataProducer: () -> BaseResp<ListDto<FarmOpt>>
) : () -> List<BaseResp<ListDto<FarmOpt>>> {

    override fun invoke(): List<BaseResp<ListDto<FarmOpt>>> {
        return listOf(dataProducer())
    }
}
