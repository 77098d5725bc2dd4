/*
 * Applies a paged device-media list response: success stores the total, appends the page's items
 * and refreshes the view model, while failure rolls the page number back and ends the refresh or
 * load-more with an error.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicListVm
import com.qcloud.qclib.base.module.ModuleCallback

class ListDataResponseCallback(
    private val pagingDto: PageDto<Dev.Media.ItemDto>,
    private val vm: BasicListVm<Dev.Media.ItemDto>,
    private val isRefresh: Boolean
    ) : ModuleCallback<ListResp<Dev.Media.ItemDto>>{

    override fun onSuccess(t: ListResp<Dev.Media.ItemDto>) {
        // A missing total counts as 0 and a missing list appends nothing.
        pagingDto.mTotalNum = t.totalSize ?: 0
        pagingDto.mListData.addAll(t.list ?: listOf())
        vm.refreshListData(pagingDto)
    }

    override fun onError(status: Int, message: String) {
        vm.decPageNum() // 页码还原
        // 登陆过期
        if (isLoginTimeout(status)) {
            // The page number is already rolled back, but the refresh or load-more is left
            // unfinished here.
            return
        }
        val resp = ErrorResp(status, mPromptMsg = message)
        if (isRefresh) {
            vm.finishRefresh(resp)
        } else {
            vm.finishLoadMore(resp)
        }
    }
}
