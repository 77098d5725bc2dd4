/*
 * Loads the sale-order list from the sale module page by page, filtered by startDate and endDate,
 * 20 rows per page. loadData(true) restarts at page 1 and loadData(false) asks for the next page.
 * Each result goes to listValue as a PageBean flagged with whether it is the first page, and
 * failures go to errorValue.
 */
package com.qcloud.agriculture.ui.sale.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.beans.SaleOrderBean
import com.qcloud.agriculture.module.ISaleModule
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean

class SaleOrderVM : BaseViewModel() {
    private val mModule = getModule(ISaleModule::class.java)
    val listValue = MutableLiveData<PageBean<SaleOrderBean>>()
    /**
     * Number of the last page requested; only loadData changes it.
     */
    private var pageNo = 1
    var startDate = ""
    var endDate = ""

    fun loadData(isPush: Boolean) {
        pageNo = if (isPush) 1 else pageNo + 1
        mModule.listOrder(startDate, endDate, pageNo, 20)
            .enqueue(object : ModuleCallback<PagingResponse<SaleOrderBean>> {
                override fun onSuccess(t: PagingResponse<SaleOrderBean>) {
                    if (t.resultList != null) {
                        listValue.value = PageBean.builder<SaleOrderBean>().isFirstPage(isPush)
                            .noMore(t.noMore(20))
                            .list(t.resultList ?: arrayListOf()).build()
                    } else {
                        // isHandle follows isPush, so a failed first page and a failed later page
                        // are flagged differently.
                        errorValue.value = LoadResBean.builder().isHandle(isPush)
                            .message("加载失败").build()
                    }
                }

                override fun onError(status: Int, message: String) {
                    // Undoes the increment so a retry asks for the same page again. For example,
                    // on page 3 a failed load-more requests 4 and drops back to 3, so the next
                    // call requests 4 again.
                    if (!isPush) pageNo--
                    errorValue.value =
                        LoadResBean.builder().isHandle(isPush).message(message).build()
                }
            })

    }
}
