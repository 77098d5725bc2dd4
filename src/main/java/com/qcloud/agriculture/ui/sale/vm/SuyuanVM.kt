/*
 * Pages through suyuan records from the sale module, filtered by startDate and endDate, 20 per
 * page, and publishes each page to listValue as a PageBean. isPush chooses between a refresh from
 * page 1 and a load-more of the next page. Errors go to errorValue, and a failed load-more
 * restores pageNo.
 */
package com.qcloud.agriculture.ui.sale.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.beans.SuyuanBean
import com.qcloud.agriculture.module.ISaleModule
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean

class SuyuanVM : BaseViewModel() {
    private val mModule = getModule(ISaleModule::class.java)
    val listValue = MutableLiveData<PageBean<SuyuanBean>>()
    private var pageNo = 1
    /**
     * Both dates are sent unchanged with every page request. A change takes effect only on the
     * next request, so pages already loaded keep the old filter.
     */
    var startDate = ""
    var endDate = ""

    fun loadData(isPush: Boolean) {
        pageNo = if (isPush) 1 else pageNo + 1
        mModule.listSuyuan(startDate, endDate, pageNo, 20)
            .enqueue(object : ModuleCallback<PagingResponse<SuyuanBean>> {
                override fun onSuccess(t: PagingResponse<SuyuanBean>) {
                    if (t.resultList != null) {
                        // The first-page flag is isPush itself, and the page size 20 is passed to
                        // noMore as well as to the request.
                        listValue.value = PageBean.builder<SuyuanBean>().isFirstPage(isPush)
                            .noMore(t.noMore(20))
                            .list(t.resultList ?: arrayListOf()).build()
                    } else {
                        errorValue.value = LoadResBean.builder().isHandle(isPush)
                            .message("加载失败").build()
                    }
                }

                override fun onError(status: Int, message: String) {
                    // Without this rollback, one failed load-more would make the next attempt skip
                    // a page. For example, page 2 fails, and the retry would otherwise ask for
                    // page 3.
                    if (!isPush) pageNo--
                    errorValue.value =
                        LoadResBean.builder().isHandle(isPush).message(message).build()
                }
            })

    }
}
