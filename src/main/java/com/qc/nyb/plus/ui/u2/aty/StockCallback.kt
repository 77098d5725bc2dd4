/*
 * On success, maps each stock item field by field to a MaterialOpt and appends it to the shared
 * PageDto, then asks the view model to refresh. On error it first steps the page number back and
 * then reports to either the refresh end or the load-more end.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.MaterialOpt
import com.qc.nyb.plus.data.Stock
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.ext.isLoginTimeout
import com.qcloud.qclib.base.module.ModuleCallback

/**
 * 物料库存列表回调：库存条目转为可选的物料
 */
class StockCallback(
    private val pageDto: PageDto<MaterialOpt>,
    private val viewModel: MaterialAty4.ViewModel
) : ModuleCallback<ListResp<Stock.ItemDto1>> {

    override fun onSuccess(t: ListResp<Stock.ItemDto1>) {
        // A missing total becomes 0, and a missing list appends nothing.
        pageDto.mTotalNum = t.totalSize ?: 0
        pageDto.mListData.addAll(t.list?.map {
            MaterialOpt(
                id = it.id, mCategory = it.sourceCategoryStr, mValue2 = it.sourceName, mFactory = it.manufacturer,
                mStandard = it.standard, mStock = it.inventory, mNumber = it.pesticideNum,
                netContent = it.netContent, sourceUnit = it.sourceUnit
            )
        } ?: emptyList())
        viewModel.refreshListData(pageDto)
    }

    override fun onError(status: Int, message: String) {
        viewModel.decPageNum()
        // The page number has already been stepped back, but a login timeout stops here with no
        // finish call.
        if (isLoginTimeout(status)) return
        val errorResp = ErrorResp(status, mPromptMsg = message)
        if (pageDto.isFirstPage()) viewModel.finishRefresh(errorResp) else viewModel.finishLoadMore(errorResp)
    }
}
