/*
 * Publishes expert list pages to observers. Each call posts one page that is marked first and not
 * finished, holding two default-built ExpertBean items.
 */
package com.qcloud.diagnosis.ui.consult.vm

import androidx.lifecycle.MutableLiveData
import com.qcloud.diagnosis.bean.ExpertBean
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.PageBean

class ExpertVM : BaseViewModel() {
    val listData: MutableLiveData<PageBean<ExpertBean>> = MutableLiveData()

    /**
     * The refresh flag is not read, so a refresh and a load-more both produce the same page.
     */
    fun getListData(refresh: Boolean) {
        listData.setValue(
            PageBean.builder<ExpertBean>()
                .isFirstPage(true)
                .noMore(false)
                .list(listOf(ExpertBean(), ExpertBean()))
                .build()
        )
    }
}
