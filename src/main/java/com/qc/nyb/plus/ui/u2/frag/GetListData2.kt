/*
 * Handles a failed list request by storing the ErrorResp on mPageDto and passing that page to
 * refreshListData, leaving its items untouched.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.TaskManage.ListData1
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp

/**
 * 用于在 [TaskManageFrag1.ViewModel.getListData] 生成的观察方法体
 */
internal class GetListData2(
        private val mPageDto: PageDto<ListData1>,
        private val viewModel: TaskManageFrag1.ViewModel
): (ErrorResp)->Unit {
    override fun invoke(it: ErrorResp) {
        //当请求失败时
        mPageDto.mErrorResp = it
        viewModel.refreshListData(mPageDto)
    }
}
