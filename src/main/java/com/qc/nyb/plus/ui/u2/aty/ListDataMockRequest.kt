/*
 * Simulates a paged list request: a random choice either fills the shared paging object with items
 * and a set total or puts a 499 error on it, and either way refreshes the view model's list with
 * that object.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicListVm

class ListDataMockRequest(
    private val pagingDto: PageDto<Dev.Media.ItemDto>,
    private val loadItems: () -> Collection<Dev.Media.ItemDto>,
    private val vm: BasicListVm<Dev.Media.ItemDto>
) : () -> Unit {
    override fun invoke() {
        // 模拟数据
        if (randomBoolean()) {
            pagingDto.mTotalNum = 9999
            // Items are appended to whatever the paging object already holds.
            pagingDto.mListData.addAll(loadItems())
            vm.refreshListData(pagingDto)
        } else {
            pagingDto.mErrorResp = ErrorResp(499, mPromptMsg = "请求失败")
            vm.refreshListData(pagingDto)
        }
    }
}
