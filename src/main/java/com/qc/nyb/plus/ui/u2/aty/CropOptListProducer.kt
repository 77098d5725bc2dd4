/*
 * Wraps one ListResp producer so that each invoke calls it again and returns its result as a
 * one-element list.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.CropOpt
import com.qc.support.data.resp.ListResp

class CropOptListProducer(val dataProducer: () -> ListResp<CropOpt>) : () -> List<ListResp<CropOpt>> {

    override fun invoke(): List<ListResp<CropOpt>> {
        return listOf(dataProducer())
    }
}
