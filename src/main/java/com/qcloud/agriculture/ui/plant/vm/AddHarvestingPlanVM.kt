/*
 * Loads one plant record's detail and the operators of a farm, then submits a harvesting plan for
 * that record, reporting each outcome through LiveData. The caller sets id before loadData and
 * save, and farmId before getOperator, because each request reads those fields when it is made.
 * Failures of the detail and operator loads go to the inherited errorValue. The result of save,
 * success or failure, goes only to saveRes, so a screen can tell a failed save apart from a failed
 * load.
 */
package com.qcloud.agriculture.ui.plant.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.beans.PlantDetailBean
import com.qcloud.agriculture.module.IPlantModule
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.module.IOptionModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean

import org.json.JSONObject

class AddHarvestingPlanVM : BaseViewModel() {

    private val mModule = getModule(IPlantModule::class.java)
    private val mBaseModule = getModule(IOptionModule::class.java)

    /**
     * Set only when the detail response carries data; a response without data goes to errorValue
     * instead.
     */
    val detailValue = MutableLiveData<PlantDetailBean>()
    val listOperator = MutableLiveData<List<IdNameBean>>()
    val saveRes = MutableLiveData<LoadResBean>()

    /**
     * Record id read by both loadData and save, so the plan is attached to the record whose detail
     * was loaded.
     */
    var id = ""
    var farmId = ""

    fun loadData() {
        mModule.detail(id)
            .enqueue(object : ModuleCallback<BaseResponse<PlantDetailBean>> {
                override fun onSuccess(t: BaseResponse<PlantDetailBean>) {
                    // A successful call with no data is still reported as a load failure, flagged
                    // with isHandle true just like a transport error.
                    if (t.data != null) {
                        detailValue.value = t.data!!
                    } else
                        errorValue.value = LoadResBean.builder()
                            .isHandle(true)
                            .message("加载失败")
                            .build()
                }

                override fun onError(status: Int, message: String) {
                    errorValue.value = LoadResBean.builder()
                        .isHandle(true)
                        .message(message)
                        .build()
                }
            })
    }

    fun getOperator() {
        mBaseModule.getOperator(farmId)
            .enqueue(object :
                ModuleCallback<BaseResponse<ReturnDataBean<IdNameBean>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<IdNameBean>>) {
                    // Only a missing list counts as an error; an empty list is published as is, so
                    // the picker shows no operators rather than an error.
                    if (t.data?.list != null) {
                        listOperator.value = t.data?.list ?: arrayListOf()
                    } else
                        errorValue.value = LoadResBean.builder()
                            .isHandle(false)
                            .message("获取操作员失败")
                            .build()
                }

                override fun onError(status: Int, message: String) {
                    errorValue.value = LoadResBean.builder()
                        .isHandle(false)
                        .message(message)
                        .build()
                }
            })
    }

    fun save(
        implementDate: String, operatorId: String
    ) {
        // The response body is never read, so any successful call is reported as saved whatever it
        // contains.
        mModule.addHarvestingPlan(id, implementDate, operatorId)
            .enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    saveRes.value = LoadResBean.builder()
                        .isHandle(true)
                        .message("保存成功")
                        .build()
                }

                override fun onError(status: Int, message: String) {
                    saveRes.value = LoadResBean.builder()
                        .isHandle(false)
                        .message(message)
                        .build()
                }
            })
    }

}
