/*
 * Wraps a single-response producer so each call returns a one-element list, the list shape that
 * OptListRequest's producer takes.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.CropOpt
import com.qc.support.data.resp.ListResp

class OptListProducer(
    private val dataProducer: () -> ListResp<CropOpt>
) : () -> List<ListResp<CropOpt>> {
    override fun invoke(): List<ListResp<CropOpt>> {
        return listOf(dataProducer.invoke())
    }
}
