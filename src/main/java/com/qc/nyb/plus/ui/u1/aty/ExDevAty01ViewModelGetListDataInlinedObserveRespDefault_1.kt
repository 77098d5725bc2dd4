/*
 * Fills the shared PageDto and hands it to refreshListData in both branches, and randomBoolean
 * chooses the branch.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicListVm

class ExDevAty01ViewModelGetListDataInlinedObserveRespDefault_1(
    private val pagingDto: PageDto<Dev.Dto1>,
    private val fetchItems: () -> Collection<Dev.Dto1>,
    private val vm: BasicListVm<Dev.Dto1>,

    ) : () -> Unit {
    override fun invoke() {
        if (randomBoolean()) {
            // On success the total becomes 9999 and fetched items are appended. On failure only
            // mErrorResp is set and the list is not changed.
            pagingDto.mTotalNum = 9999
            pagingDto.mListData.addAll(fetchItems())
            vm.refreshListData(pagingDto)
        } else {
            pagingDto.mErrorResp = ErrorResp(499, mPromptMsg = "请求失败")
            vm.refreshListData(pagingDto)
        }
    }
}
