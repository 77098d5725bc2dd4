/*
 * Simulates a list response: each call picks at random either to append the provider's items with
 * a fixed total of 9999, or to set a 499 error on the page, then passes the page to
 * refreshListData().
 */
package com.qc.nyb.plus.ui.aty

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicListVm

/**
 * 模拟响应：随机返回提供的列表数据或请求失败
 */
class PubDevAty02ViewModelGetListDataObserveRespDefault1(
    private val pagingDto: PageDto<Dev.Media.ItemDto>,
    private val listProvider: () -> Collection<Dev.Media.ItemDto>,
    private val vm:BasicListVm<Dev.Media.ItemDto>
) : () -> Unit {
    override fun invoke() {
        if (randomBoolean()) {
            pagingDto.mTotalNum = 9999
            pagingDto.mListData.addAll(listProvider())
            vm.refreshListData(pagingDto)
        } else {
            pagingDto.mErrorResp = ErrorResp(499, mPromptMsg = "请求失败")
            vm.refreshListData(pagingDto)
        }
    }
}
