/*
 * Pages the planting methods of one crop, 20 per page, into listData. Call bindingParam with the
 * crop id before loading, because getListData reads idCrop and otherwise sends null.
 */
package com.qcloud.production.ui.crop.vm

import com.qcloud.production.beans.PlantingMethodBean
import com.qcloud.production.module.ICropModule
import com.qcloud.production.ui.template.vm.ListVM

class MethodVM : ListVM<PlantingMethodBean>() {

    private var idCrop: String? = null
    private val cropModule = getModule(ICropModule::class.java)

    override fun getListData(refresh: Boolean) {
        getListDataTemplate(
            refresh,
            { callback ->
                cropModule.getPlantingMethodList(
                    pageNumber,
                    20,
                    idCrop
                ).enqueue(callback)
            },
            { response ->
                listData.value = response.getListData(refresh)
            })
    }

    /**
     * Stores the crop id for later list requests; it does not reload the list.
     */
    fun bindingParam(idCrop: String? = null) {
        this.idCrop = idCrop
    }
}
