/*
 * Loads testing reports for a plan into the shared list template, pulling them out of a nested
 * detections field in the response. bindingParams stores the plan id and should run before
 * getListData so requests carry it. A failed parse rolls back the page number and reports a load
 * error.
 */
package com.qcloud.production.ui.inventory.vm

import com.google.gson.reflect.TypeToken
import com.qcloud.common.utils.GsonUtil
import com.qcloud.common.utils.StringUtils.getValidity
import com.qcloud.production.R
import com.qcloud.production.beans.TestingReportBean
import com.qcloud.production.module.IInventoryModule
import com.qcloud.production.ui.template.vm.ListVM
import com.qcloud.production.utils.LogicUtils
import com.qcloud.qclib.beans.PageBean
import org.json.JSONObject

class TestingReportVM : ListVM<TestingReportBean>() {
    private val inventoryModule: IInventoryModule = getModule(IInventoryModule::class.java)
    private var idPlan: String? = null

    override fun getListData(isFirstPage: Boolean) {
        // Requests pages of 20, and each response is treated as the last page because noMore is
        // always set to true.
        getListDataTemplate(isFirstPage, { callback ->
            inventoryModule.getTestingReportList(pageNumber, 20, idPlan.getValidity())
                .enqueue(callback)
        }, { data ->
            val list: List<TestingReportBean>? = try {
                val gson = GsonUtil.get()
                // Re-serialises data.data to JSON and reads the detections string as a list; a
                // missing key or a malformed payload throws, which yields null.
                gson.fromJson<List<TestingReportBean>?>(
                    JSONObject(gson.toJson(data.data)).getString("detections"),
                    object : TypeToken<List<TestingReportBean>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            list?.let {
                listData.value = PageBean.builder<TestingReportBean>()
                    .isFirstPage(isFirstPage)
                    .noMore(true)
                    .list(it)
                    .build()
            }
            if (list == null) {
                reducePageNumber(isFirstPage)
                onRefreshDataError(
                    isFirstPage,
                    LogicUtils.getString(this, R.string.load_failed)
                )
            }
        })
    }

    fun bindingParams(idPlan: String?) {
        this.idPlan = idPlan
    }
}
