/*
 * Handles a successful list response by appending its items, or none when list is null, to
 * mPageDto, then passing the page to refreshListData.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.TaskManage.ListData1
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ListResp

/**
 * 用于在 [TaskManageFrag1.ViewModel.getListData] 生成的观察方法体
 */
internal class GetListData1(
        private val mPageDto: PageDto<ListData1>,
        private val viewModel: TaskManageFrag1.ViewModel
):(ListResp<ListData1>)->Unit{
    override fun invoke(it: ListResp<ListData1>) {
        //当响应成功时
        it.list.orEmpty().let {
            // This count is for this response only: if mListData held 20 items and 10 arrive,
            // mTotalNum becomes 10 while mListData holds 30.
            mPageDto.mTotalNum = it.size
            mPageDto.mListData.addAll(it)
            viewModel.refreshListData(mPageDto)
        }
    }
}
