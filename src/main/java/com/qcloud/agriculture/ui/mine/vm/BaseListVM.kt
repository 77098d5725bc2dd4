/*
 * Fetches every farm from the option module in one request and publishes it on listBase as a
 * single page, flagged as both the first page and the last. Failures go to the inherited
 * errorValue.
 */
package com.qcloud.agriculture.ui.mine.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.common.beans.FarmBean
import com.qcloud.common.module.IOptionModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean

class BaseListVM : BaseViewModel() {

    private val mModule = getModule(IOptionModule::class.java)
    val listBase = MutableLiveData<PageBean<FarmBean>>()

    fun loadBase() {
        mModule.getFarm().enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<FarmBean>>> {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<FarmBean>>) {
                if (t.data?.list != null) {
                    // Both flags are set to true because getFarm takes no page argument, so the
                    // whole result forms one page.
                    listBase.value = PageBean.builder<FarmBean>()
                        .isFirstPage(true)
                        .list(t.data?.list ?: mutableListOf())
                        .noMore(true)
                        .build()
                } else {
                    // Only a null list counts as a failure here; an empty list is still published
                    // as a page.
                    errorValue.value = LoadResBean.builder().isHandle(false).message("获取基地失败").build()
                }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder().isHandle(false).message(message).build()
            }

        })
    }
}
