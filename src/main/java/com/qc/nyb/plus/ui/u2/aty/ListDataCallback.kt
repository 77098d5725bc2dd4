/*
 * Feeds one page of farm-work results from a module callback into a paged list view model. On
 * success it adds the page to the shared PageDto and asks the view model to refresh. On error it
 * rolls the page number back, then ends either the refresh or the load-more, depending on whether
 * the first page was requested.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.FarmWork
import com.qc.support.data.PageDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicListVm
import com.qcloud.qclib.base.module.ModuleCallback

/**
 * 任务 列表 回调
 */
class ListDataCallback(
    private val pageDto: PageDto<FarmWork.Dto6>,
    private val viewModel: BasicListVm<FarmWork.Dto6>
) : ModuleCallback<BaseResp<FarmWork.Dto6List>> {

    override fun onSuccess(t: BaseResp<FarmWork.Dto6List>) {
        val result = t.data?.result
        // A missing result counts as a total of zero and adds nothing, but the view model is still
        // refreshed.
        pageDto.mTotalNum = result?.totalSize ?: 0
        pageDto.mListData.addAll(result?.dataList ?: emptyList())
        viewModel.refreshListData(pageDto)
    }

    override fun onError(status: Int, message: String) {
        // The page number is decremented before any other check, so a login timeout also rolls it
        // back and a retry asks for the same page.
        viewModel.decPageNum()

        // 登录过期
        if (isLoginTimeout(status)) {
            return
        }

        val errorResp = ErrorResp(status, mPromptMsg = message)

        // 第一页时结束刷新，否则结束加载更多
        if (pageDto.isFirstPage()) {
            viewModel.finishRefresh(errorResp)
        }
        else {
            viewModel.finishLoadMore(errorResp)
        }
    }

}
