/*
 * Wraps a producer of one device-list page response into a one-element list, matching callers that
 * iterate over responses.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

internal class CropFrag4ViewModelGetListDataObserveResp1(
    private val dataProducer: () -> BaseResp<ListDto<Dev.ItemDto1>>,
) : () -> List<BaseResp<ListDto<Dev.ItemDto1>>> {
    override fun invoke(): List<BaseResp<ListDto<Dev.ItemDto1>>> {
        return listOf(dataProducer())
    }
}
