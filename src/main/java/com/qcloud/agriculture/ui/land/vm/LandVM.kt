/*
 * Pages through the land list 20 items at a time and deletes single lands, reporting through
 * LiveData. loadData keeps the current page in pageNo and moves it back when a load fails, so the
 * next call asks for the same page again. List results go to listValue and load errors to the
 * inherited errorValue, while delete results go to deleteRes.
 */
package com.qcloud.agriculture.ui.land.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.beans.LandBean
import com.qcloud.agriculture.module.ILandModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean

import org.json.JSONObject

class LandVM : BaseViewModel() {

    private val mModule = getModule(ILandModule::class.java)

    val listValue = MutableLiveData<PageBean<LandBean>>()

    val deleteRes = MutableLiveData<LoadResBean>()

    /**
     * One-based page index of the last page requested; loadData changes it before the request is
     * sent.
     */
    private var pageNo: Int = 1


    /**
     * isPush true restarts from page 1. Otherwise the next page is requested, and pageNo has
     * already moved before the request finishes and is moved back on error.
     */
    fun loadData(isPush: Boolean) {
        pageNo = if (isPush) 1 else pageNo + 1
        mModule.list(pageNo, 20).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<LandBean>>> {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<LandBean>>) {
                // A null list counts as a failure, while an empty list is still posted as a page.
                if (t.data?.list != null) {
                    // isFirstPage tells the view whether to replace its list or append to it.
                    listValue.value = PageBean.builder<LandBean>()
                            .isFirstPage(isPush)
                            .noMore(t.data?.noMoreData(20) ?: true)
                            .list(t.data?.list ?: arrayListOf())
                            .build()
                } else {
                    // Moves the index back so that the next load-more retries this page; a refresh
                    // stays on page 1.
                    if (!isPush) pageNo--
                    errorValue.value = LoadResBean.builder()
                            .isHandle(true)
                            .message("加载失败")
                            .build()
                }
            }

            override fun onError(status: Int, message: String) {
                if (!isPush) pageNo--
                errorValue.value = LoadResBean.builder()
                        .isHandle(true)
                        .message(message)
                        .build()
            }
        })
    }

    /**
     * The response body is ignored; any success is reported with a fixed message, and failures
     * give the server message with isHandle false.
     */
    fun delete(id: String) {
        mModule.delete(id).enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
            override fun onSuccess(t: BaseResponse<JSONObject>) {
                deleteRes.value = LoadResBean.builder()
                        .isHandle(true)
                        .message("删除地块成功")
                        .build()
            }

            override fun onError(status: Int, message: String) {
                deleteRes.value = LoadResBean.builder()
                        .isHandle(false)
                        .message(message)
                        .build()

            }

        })
    }

}
