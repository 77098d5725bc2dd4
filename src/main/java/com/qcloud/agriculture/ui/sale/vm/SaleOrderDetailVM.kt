/*
 * Fetches one sale order by id through the sale module and, on success, publishes both the whole
 * detail bean in detailValue and its nested item list in listOrder. Any failure goes to the
 * inherited errorValue marked as handled, including a response that arrives with no data.
 */
package com.qcloud.agriculture.ui.sale.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.beans.SaleDetailBean
import com.qcloud.agriculture.beans.SaleInfoBean
import com.qcloud.agriculture.module.ISaleModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean

class SaleOrderDetailVM : BaseViewModel() {
    private val mModule = getModule(ISaleModule::class.java)
    val detailValue = MutableLiveData<SaleDetailBean>()
    val listOrder = MutableLiveData<List<SaleInfoBean>>()
    /**
     * Order id sent to orderDetail. The caller sets it before loadData; the request uses whatever
     * it holds at that moment.
     */
    var id = ""

    fun loadData() {
        mModule.orderDetail(id).enqueue(object : ModuleCallback<BaseResponse<SaleDetailBean>> {
            override fun onSuccess(t: BaseResponse<SaleDetailBean>) {
                if (t.data != null) {
                    detailValue.value = t.data!!
                    // A null nested list is published as an empty list, so observers of listOrder
                    // never receive null from this path.
                    listOrder.value = t.data?.list ?: arrayListOf()
                } else {
                    errorValue.value =
                        LoadResBean.builder().isHandle(true).message("加载失败").build()
                }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder().isHandle(true).message(message).build()
            }

        })
    }
}
