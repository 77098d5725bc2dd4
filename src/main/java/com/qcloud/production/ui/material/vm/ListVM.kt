/*
 * Loads one page of material records for a list screen, filtered by a farm and a category.
 * bindingParams stores the filters, and each request reads them when it runs, so they must be set
 * before getListData is called.
 */
package com.qcloud.production.ui.material.vm

import com.qcloud.production.beans.MaterialBean
import com.qcloud.production.module.IMaterialModule
import com.qcloud.qclib.beans.PageBean

class ListVM : com.qcloud.production.ui.template.vm.ListVM<MaterialBean>() {
    private val materialModule = getModule(IMaterialModule::class.java)
    private var idFarm: String? = null
    private var idCategory: String? = null

    override fun getListData(refresh: Boolean) {
        getListDataTemplate(refresh, {
            // Requests page pageNumber with a fixed page size of 20. A null farm or category is
            // passed on unchanged.
            materialModule.getMaterialList(
                pageNumber,
                20,
                idFarm,
                idCategory
            ).enqueue(it)
        }) {
            // A missing response list becomes an empty list, so the view always receives a page
            // object.
            listData.value = PageBean.builder<MaterialBean>()
                .list(it.data?.list ?: arrayListOf())
                .isFirstPage(refresh)
                .noMore(true)
                .build()
        }

    }

    /**
     * Both fields are overwritten on every call, so leaving out an argument clears that filter.
     */
    fun bindingParams(idFarm: String? = null, idCategory: String? = null) {
        this.idFarm = idFarm
        this.idCategory = idCategory
    }
}
