/*
 * Wraps a single-response supplier into a one-element list, the shape FarmWorkTask's dataProducer
 * expects.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.FarmWork.Dto3
import com.qc.support.data.resp.BaseResp

internal class FarmWorkDataProducer(
    private val dataProducer: () -> BaseResp<Dto3>,
) : () -> List<BaseResp<Dto3>> {
    override fun invoke(): List<BaseResp<Dto3>> {
        return listOf(dataProducer())
    }
}
