/*
 * Pages through sale products from the sale module for a date range, 20 per page, and publishes
 * each page to listValue. All paging state lives in pageNo: a refresh (isPush true) resets it to
 * 1, a load-more advances it, and a failed load-more rolls it back.
 */
package com.qcloud.agriculture.ui.sale.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.beans.SaleProductBean
import com.qcloud.agriculture.module.ISaleModule
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean

class SelectProductVM : BaseViewModel() {
    private val mModule = getModule(ISaleModule::class.java)
    val listValue = MutableLiveData<PageBean<SaleProductBean>>()
    private var pageNo = 1
    var startDate = ""
    var endDate = ""

    fun loadData(isPush: Boolean) {
        // For example, after pages 1 and 2 have loaded, loadData(false) requests page 3, while
        // loadData(true) always requests page 1.
        pageNo = if (isPush) 1 else pageNo + 1
        mModule.listProduct(startDate, endDate, pageNo, 20)
            .enqueue(object : ModuleCallback<PagingResponse<SaleProductBean>> {
                override fun onSuccess(t: PagingResponse<SaleProductBean>) {
                    if (t.resultList != null) {
                        listValue.value = PageBean.builder<SaleProductBean>().isFirstPage(isPush)
                            .noMore(t.noMore(20))
                            .list(t.resultList ?: arrayListOf()).build()
                    } else {
                        errorValue.value = LoadResBean.builder().isHandle(isPush)
                            .message("加载失败").build()
                    }
                }

                override fun onError(status: Int, message: String) {
                    // Rolls back only for load-more. A refresh already set pageNo to 1, so there
                    // is nothing to undo.
                    if (!isPush) pageNo--
                    errorValue.value =
                        LoadResBean.builder().isHandle(isPush).message(message).build()
                }
            })

    }
}
