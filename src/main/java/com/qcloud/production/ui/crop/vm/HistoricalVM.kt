/*
 * Loads a paged list of historical plantings, filtered by farm, crop and acre ids. bindingParam
 * stores the filters. getListData then passes the request and result handling to the ListVM
 * template. It reads pageNumber from the base class, and the refresh flag decides how the page is
 * merged into listData.
 */
package com.qcloud.production.ui.crop.vm

import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.production.beans.HistoricalPlantingBean
import com.qcloud.production.module.ICropModule
import com.qcloud.production.ui.template.vm.ListVM
import com.qcloud.qclib.base.module.ModuleCallback

class HistoricalVM : ListVM<HistoricalPlantingBean>() {

    private val cropModule = getModule(ICropModule::class.java)

    private var idFarm: String? = null

    private var idCrop: String? = null

    private var idAcre: String? = null

    /**
     * The page size is fixed at 20. The filters are read when the request is sent, so any that
     * were never bound go as null.
     */
    override fun getListData(refresh: Boolean) {
        getListDataTemplate(
            refresh,
            { listCallback ->
                cropModule.getHistoricalPlantingList(
                    pageNumber,
                    20,
                    idFarm,
                    idCrop,
                    idAcre
                ).enqueue(listCallback)
            },
            { pagingResponse ->
                listData.value = pagingResponse.getListData(refresh)
            })
    }

    /**
     * Call this before the first load; changing it later affects only the following requests.
     */
    fun bindingParam(
        idFarm: String? = null,
        idCrop: String? = null,
        idAcre: String? = null
    ) {
        this.idFarm = idFarm
        this.idCrop = idCrop
        this.idAcre = idAcre
    }
}
