package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Massif
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

/**
 * Wraps one produced response in a one-element list, matching the list-shaped producer
 * OptList2Request expects.
 */
class OptList2Producer(
    private val dataProducer: () -> BaseResp<ListDto<Massif.ItemDto>>
) : () -> List<BaseResp<ListDto<Massif.ItemDto>>> {

    override fun invoke(): List<BaseResp<ListDto<Massif.ItemDto>>> {
        return listOf(dataProducer.invoke())
    }
}
