/*
 * Wraps one list response from dataProducer in a one-element list, so a runner's forEach delivers
 * it to onSuccess exactly once.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.TaskManage.ListData2
import com.qc.support.data.resp.ListResp

/**
 * 把列表请求的单个响应包装成列表。
 */
class ObserveRespListProducer(
    private val dataProducer: () -> ListResp<ListData2>,
) : Function0<List<ListResp<ListData2>>> {

    override fun invoke(): List<ListResp<ListData2>> {
        return listOf(dataProducer())
    }
}
