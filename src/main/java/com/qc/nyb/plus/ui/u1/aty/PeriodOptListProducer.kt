/*
 * Puts the one PeriodOpt response from dataProducer into a one-element list, the shape
 * PeriodOptRequest takes; a null response stays a null element.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.PeriodOpt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

class PeriodOptListProducer(
    val dataProducer: () -> BaseResp<ListDto<PeriodOpt>>?
) : () -> List<BaseResp<ListDto<PeriodOpt>>?> {
    override fun invoke(): List<BaseResp<ListDto<PeriodOpt>>?> {
        return listOf(dataProducer())
    }
}
