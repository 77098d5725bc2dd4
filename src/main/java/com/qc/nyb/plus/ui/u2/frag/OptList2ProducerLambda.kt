/*
 * Lifts one dataProducer result into a single-element list on each invoke, matching
 * OptList2RandomLambda's producer type.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

internal class OptList2ProducerLambda(
    private val dataProducer: () -> BaseResp<ListDto<Opt>>
) : () -> List<BaseResp<ListDto<Opt>>> {
    override fun invoke(): List<BaseResp<ListDto<Opt>>> {
        return listOf(dataProducer())
    }
}
