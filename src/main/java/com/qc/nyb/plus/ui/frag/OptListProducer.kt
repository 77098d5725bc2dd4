/*
 * Turns a producer of one option-list response into a producer of a one-element list, as
 * OptListRunner's dataProducer requires.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.nyb.plus.data.ElementOpt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

class OptListProducer(
    private val dataProducer: () -> BaseResp<ListDto<ElementOpt>>
):Function0<List<BaseResp<ListDto<ElementOpt>>>>{
    override fun invoke(): List<BaseResp<ListDto<ElementOpt>>> {
        return listOf(dataProducer())
    }
}
