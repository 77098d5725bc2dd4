/*
 * Wraps a Massif list response producer so that each invoke returns a fresh one-element list
 * containing its result.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Massif
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

class MassifListProducer(val dataProducer: () -> BaseResp<ListDto<Massif.ItemDto>>) : () -> List<BaseResp<ListDto<Massif.ItemDto>>> {

    override fun invoke(): List<BaseResp<ListDto<Massif.ItemDto>>> {
        return listOf(dataProducer())
    }
}
