/*
 * Fetches crop cost records page by page, 20 per request, filtered by the farm and crop ids stored
 * through bindingParams, and publishes each page to listData.
 */
package com.qcloud.production.ui.cost.vm

import com.qcloud.production.beans.CostBean
import com.qcloud.production.module.ICostModule
import com.qcloud.qclib.beans.PageBean

class ListVM : com.qcloud.production.ui.template.vm.ListVM<CostBean>() {
    private val costModule = getModule(ICostModule::class.java)

    private var idFarm: String? = null
    private var idCrop: String? = null

    override fun getListData(refresh: Boolean) {
        getListDataTemplate(refresh, {
            costModule.getCropCostList(pageNumber, 20, idFarm, idCrop)
                .enqueue(it)
        }, {
            listData.value = PageBean.builder<CostBean>().list(it.resultList ?: ArrayList(0))
                .isFirstPage(refresh)
                .noMore(
                    (it.pageNo ?: 0) * (it.pageSize ?: 0) >= (it.totalRow ?: 0)
                ).build()
        })
    }

    fun bindingParams(idFarm: String? = null, idCrop: String? = null) {
        this.idFarm = idFarm
        this.idCrop = idCrop
    }
}
