/*
 * Feeds one page of FarmWork.Dto2 results from a module request into the shared PageDto and
 * reports the outcome to the list view model, telling refresh and load-more failures apart.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.FarmWork
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicListVm
import com.qcloud.qclib.base.module.ModuleCallback

internal class ListDataCallback(
    private val pagingDto: PageDto<FarmWork.Dto2>,
    private val vm: BasicListVm<FarmWork.Dto2>,
    private val isRefresh: Boolean
) : ModuleCallback<ListResp<FarmWork.Dto2>> {
    override fun onSuccess(t: ListResp<FarmWork.Dto2>) {
        pagingDto.mTotalNum = t.totalSize ?: 0
        // Appends rather than replaces; a null total counts as 0 and a null list adds nothing.
        pagingDto.mListData.addAll(t.list ?: emptyList())
        vm.refreshListData(pagingDto)
    }

    override fun onError(status: Int, message: String) {
        // The page number is rolled back even on login timeout, before the early return skips the
        // error reporting.
        vm.decPageNum()
        if (status.isLoginTimeout()) {
            return
        }

        val error = ErrorResp(status, mPromptMsg = message)
        if (isRefresh) {
            vm.finishRefresh(error)
        } else {
            vm.finishLoadMore(error)
        }
    }
}
