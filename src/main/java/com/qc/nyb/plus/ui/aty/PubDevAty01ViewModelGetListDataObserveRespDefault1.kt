/*
 * When invoked as a function, it picks at random between two outcomes: append the supplied items
 * to the page with a total of 9999, or set a 499 error on it. Either way it then passes the page
 * to the view model's refreshListData.
 */
package com.qc.nyb.plus.ui.aty

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicListVm

class PubDevAty01ViewModelGetListDataObserveRespDefault1 constructor(
    private val pagingDto: PageDto<Dev.Media.ItemDto>,
    private val items: () -> Collection<Dev.Media.ItemDto>,
    private val vm: BasicListVm<Dev.Media.ItemDto>
) : () -> Unit {

    override fun invoke() {
        if (randomBoolean()) {
            pagingDto.mTotalNum = 9999
            // The items lambda runs only on the success branch.
            pagingDto.mListData.addAll(items())
            vm.refreshListData(pagingDto)
        } else {
            pagingDto.mErrorResp = ErrorResp(499, mPromptMsg = "请求失败")
            vm.refreshListData(pagingDto)
        }
    }

}
