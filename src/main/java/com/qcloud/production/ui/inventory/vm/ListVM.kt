/*
 * Loads inventory records twenty at a time into listData through the inherited template helper.
 * Results are filtered by the farm and crop ids stored here.
 */
package com.qcloud.production.ui.inventory.vm

import com.qcloud.production.beans.InventoryBean
import com.qcloud.production.module.IInventoryModule

class ListVM : com.qcloud.production.ui.template.vm.ListVM<InventoryBean>() {

    private var idFarm: String? = null
    private var idCrop: String? = null
    private val inventoryModule: IInventoryModule = getModule(IInventoryModule::class.java)

    override fun getListData(refresh: Boolean) {
        getListDataTemplate(refresh, {
            inventoryModule.getInventoryList(pageNumber, 20, idFarm, idCrop).enqueue(it)
        }, {
            listData.value = it.getListData(refresh)
        })
    }

    /**
     * Call before getListData. An omitted argument sets that stored id back to null.
     */
    fun bindingParams(idFarm: String? = null, idCrop: String? = null) {
        this.idFarm = idFarm
        this.idCrop = idCrop
    }
}
