/*
 * Submits one sale record (date, purchaser, phone, product) through the sale module. It reports
 * the outcome only through the inherited errorValue and has no separate success field.
 */
package com.qcloud.agriculture.ui.sale.vm

import com.qcloud.agriculture.module.ISaleModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean

import org.json.JSONObject

class SaleProductVM : BaseViewModel() {
    private val mModule = getModule(ISaleModule::class.java)

    fun save(saleDate: String, purchaser: String, phone: String, product: String) {
        mModule.addSale(saleDate, purchaser, phone, product).enqueue(object :
            ModuleCallback<BaseResponse<JSONObject>> {
            override fun onSuccess(t: BaseResponse<JSONObject>) {
                // Success also travels through errorValue, with a fixed message and isHandle true,
                // while errors carry isHandle false. Observers therefore tell the two outcomes
                // apart by that flag, and the JSON body is not read.
                errorValue.value =
                    LoadResBean.builder().isHandle(true).message("保存成功").build()
            }

            override fun onError(status: Int, message: String) {
                errorValue.value =
                    LoadResBean.builder().isHandle(false).message(message).build()
            }

        })
    }
}
