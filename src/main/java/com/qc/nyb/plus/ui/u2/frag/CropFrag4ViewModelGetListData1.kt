/*
 * Success handler for a paged device list. It appends the response's items to the shared page
 * object, then asks the view model to refresh from that page.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.ListDto
import com.qc.support.data.PageDto
import com.qc.support.data.resp.BaseResp

internal class CropFrag4ViewModelGetListData1(
    private val pageDto: PageDto<Dev.ItemDto1>,
    private val viewModel: CropFrag4.ViewModel,
) : (BaseResp<ListDto<Dev.ItemDto1>>) -> Unit {
    override fun invoke(it: BaseResp<ListDto<Dev.ItemDto1>>) {
        val data = it.data
        // Missing data or a missing list yields an empty list, so the page still refreshes with
        // nothing appended.
        val dataList = data?.list ?: emptyList()
        // Appends rather than replaces, so items from earlier pages stay in the list.
        pageDto.mListData.addAll(dataList)
        viewModel.refreshListData(pageDto)
    }
}
