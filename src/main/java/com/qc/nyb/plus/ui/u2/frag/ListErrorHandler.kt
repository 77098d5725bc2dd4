/*
 * Records a failed list load's error on the shared page and refreshes the view model's list from
 * it.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.TaskManage.ListData2
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp

/**
 * 列表加载失败：记录错误并刷新列表。
 */
internal class ListErrorHandler(
    private val mPageDto: PageDto<ListData2>,
    private val viewModel: TaskManageFrag2.ViewModel,
) : (ErrorResp) -> Unit {
    override fun invoke(it:ErrorResp) {
        mPageDto.mErrorResp = it
        // Runs after the store so the refresh sees the new error.
        viewModel.refreshListData(mPageDto)
    }
}
