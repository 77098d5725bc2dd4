/*
 * Fills the shared PageDto without making a request, choosing success or failure by
 * randomBoolean() and pushing either result to the list view model.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.FarmWork
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicListVm

internal class ListDataRandomLambda(
    private val pagingDto: PageDto<FarmWork.Dto2>,
    private val dataProducer: () -> List<FarmWork.Dto2>,
    private val vm: BasicListVm<FarmWork.Dto2>
) : () -> Unit {
    override fun invoke() {
        if (randomBoolean()) {
            // Success sets a fixed total of 9999 and appends whatever dataProducer returns.
            pagingDto.mTotalNum = 9999
            pagingDto.mListData.addAll(dataProducer())
            vm.refreshListData(pagingDto)
        } else {
            // Failure leaves the existing rows and total untouched and only records status 499.
            pagingDto.mErrorResp = ErrorResp(499, mPromptMsg = "请求失败")
            vm.refreshListData(pagingDto)
        }
    }
}
