/*
 * Adapts a producer of one option-list response into a function that returns it as a one-element
 * list, calling the producer afresh on each call.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

class OptList2Source(
    private val dataProducer: () -> BaseResp<ListDto<Opt>>,
) : () -> List<BaseResp<ListDto<Opt>>> {
    override fun invoke(): List<BaseResp<ListDto<Opt>>> = listOf(dataProducer())
}
