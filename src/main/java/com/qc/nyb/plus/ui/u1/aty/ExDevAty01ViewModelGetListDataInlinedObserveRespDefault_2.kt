/*
 * Feeds a paged list request into the shared PageDto. On success it copies the total, treating
 * null as 0, appends the items, treating a null list as none, and refreshes. On failure it rolls
 * back the page and finishes refresh or load-more with an ErrorResp.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicListVm
import com.qcloud.qclib.base.module.ModuleCallback

class ExDevAty01ViewModelGetListDataInlinedObserveRespDefault_2(
    private val pagingDto: PageDto<Dev.Dto1>,
    private val vm: BasicListVm<Dev.Dto1>,
    private val isRefresh: Boolean,
) : ModuleCallback<ListResp<Dev.Dto1>> {

    override fun onSuccess(t: ListResp<Dev.Dto1>) {
        pagingDto.mTotalNum = t.totalSize ?: 0
        pagingDto.mListData.addAll(t.list ?: emptyList())
        vm.refreshListData(pagingDto)
    }

    override fun onError(status: Int, message: String) {
        // The page number is decremented before the login-timeout check, so even a silent timeout
        // undoes the page advance.
        vm.decPageNum()
        if (status.isLoginTimeout()) return

        if (isRefresh) vm.finishRefresh(ErrorResp(status, mPromptMsg = message))
        else vm.finishLoadMore(ErrorResp(status, mPromptMsg = message))
    }
}
