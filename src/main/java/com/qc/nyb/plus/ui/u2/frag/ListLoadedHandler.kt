/*
 * Handles a successful list load by appending the response items to the shared page and refreshing
 * the view model's list from it.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.TaskManage.ListData2
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ListResp

/**
 * 列表加载成功：追加数据并刷新列表。
 */
internal class ListLoadedHandler(
    private val mPageDto: PageDto<ListData2>,
    private val viewModel: TaskManageFrag2.ViewModel,
) : (ListResp<ListData2>) -> Unit {
    override fun invoke(it:ListResp<ListData2>) {
        // A null list is treated as empty, so mTotalNum becomes 0 and nothing is appended.
        val dataList = it.list ?: emptyList()
        // mTotalNum takes only this response's item count, while mListData keeps growing across
        // loads.
        mPageDto.mTotalNum = dataList.size
        mPageDto.mListData.addAll(dataList)
        viewModel.refreshListData(mPageDto)
    }
}
