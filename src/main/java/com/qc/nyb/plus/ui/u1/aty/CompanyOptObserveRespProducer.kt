/*
 * Wraps a single BaseResp<ListDto<Opt>> supplier into the one-element list supplier that
 * CompanyOptObserveRespRun takes.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

class CompanyOptObserveRespProducer(
    private val dataProducer: () -> BaseResp<ListDto<Opt>>,
) : () -> List<BaseResp<ListDto<Opt>>> {
    override fun invoke(): List<BaseResp<ListDto<Opt>>> {
        return listOf(dataProducer.invoke())
    }
}
