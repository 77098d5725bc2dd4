/*
 * Loads the entries for one id from the sale module's suyuanDetail call, which returns the whole
 * list in one response. The list is published to listValue as a single PageBean. Missing data or a
 * failed call goes to errorValue, always marked as handled.
 */
package com.qcloud.agriculture.ui.sale.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.beans.SuyuanDetailBean
import com.qcloud.agriculture.module.ISaleModule
import com.qcloud.common.beans.ResultListBean
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean

class SuyuanDetailVM : BaseViewModel() {
    private val mModule = getModule(ISaleModule::class.java)
    val listValue = MutableLiveData<PageBean<SuyuanDetailBean>>()
    var id = ""

    fun loadData() {
        mModule.suyuanDetail(id).enqueue(object :
            ModuleCallback<BaseResponse<ResultListBean<SuyuanDetailBean>>> {
            override fun onSuccess(t: BaseResponse<ResultListBean<SuyuanDetailBean>>) {
                // Only a non-null result list counts as success. A response whose data or result
                // is null is reported as a failure.
                if (t.data?.result != null) {
                    // Flagged as the first page with noMore true, so a paged-list observer treats
                    // it as one complete page.
                    listValue.value = PageBean.builder<SuyuanDetailBean>().isFirstPage(true)
                        .noMore(true)
                        .list(t.data?.result ?: arrayListOf()).build()
                } else {
                    errorValue.value = LoadResBean.builder().isHandle(true).message("加载失败").build()
                }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder().isHandle(true).message(message).build()
            }

        })
    }
}
