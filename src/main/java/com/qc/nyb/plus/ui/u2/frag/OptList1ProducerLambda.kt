/*
 * Wraps a single-response producer as a list producer, calling dataProducer once per invoke, to
 * match the list-shaped dataProducer that OptList1RandomLambda takes.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.PeriodOpt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

internal class OptList1ProducerLambda(
    private val dataProducer: () -> BaseResp<ListDto<PeriodOpt>>
) : () -> List<BaseResp<ListDto<PeriodOpt>>> {
    override fun invoke(): List<BaseResp<ListDto<PeriodOpt>>> {
        return listOf(dataProducer())
    }
}
