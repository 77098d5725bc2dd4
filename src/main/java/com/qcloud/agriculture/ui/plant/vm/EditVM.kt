/*
 * Backs an edit form for a plant record: it loads the record's detail, the plots of a farm and the
 * crop varieties for a farm and crop, then saves the edited record. Each loader reads its key
 * fields (id, farmId, cropId) at call time. The caller must set them first and call getVariety
 * again after changing cropId or farmId. Load failures go to the inherited errorValue, while save
 * results go only to saveRes. The detail load flags its errors with isHandle true, and the two
 * list loads flag theirs with false.
 */
package com.qcloud.agriculture.ui.plant.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.beans.PlantDetailBean
import com.qcloud.agriculture.module.IPlantModule
import com.qcloud.common.beans.CropVarietyBean
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.module.IOptionModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean

import org.json.JSONObject

class EditVM : BaseViewModel() {

    private val mModule = getModule(IPlantModule::class.java)
    private val mBaseModule = getModule(IOptionModule::class.java)

    val detailValue = MutableLiveData<PlantDetailBean>()
    val listLand = MutableLiveData<List<IdNameBean>>()
    val listVariety = MutableLiveData<List<CropVarietyBean>>()
    val saveRes = MutableLiveData<LoadResBean>()

    /**
     * Key for loadData only; save sends the bean it is given and does not read this id.
     */
    var id = ""
    var farmId = ""
    /**
     * Read only by getVariety, together with farmId.
     */
    var cropId = ""


    fun loadData() {
        mModule.detail(id)
            .enqueue(object : ModuleCallback<BaseResponse<PlantDetailBean>> {
                override fun onSuccess(t: BaseResponse<PlantDetailBean>) {
                    // A successful call with no data is reported as a failure, the same way as a
                    // transport error.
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

    fun getLand() {
        mBaseModule.getMassifByFarm(farmId)
            .enqueue(object :
                ModuleCallback<BaseResponse<ReturnDataBean<IdNameBean>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<IdNameBean>>) {
                    // A null list is an error; an empty list is published as is, leaving the plot
                    // picker empty.
                    if (t.data?.list != null) {
                        listLand.value = t.data?.list ?: arrayListOf()
                    } else
                        errorValue.value = LoadResBean.builder()
                            .isHandle(false)
                            .message("获取地块失败")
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

    fun getVariety() {
        // Filtered by both farmId and cropId as they stand when this is called; if two calls
        // overlap, the last response to arrive sets listVariety.
        mBaseModule.getCropVariety(farmId, cropId)
            .enqueue(object :
                ModuleCallback<BaseResponse<ReturnDataBean<CropVarietyBean>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<CropVarietyBean>>) {
                    if (t.data?.list != null) {
                        listVariety.value = t.data?.list ?: arrayListOf()
                    } else
                        errorValue.value = LoadResBean.builder()
                            .isHandle(false)
                            .message("获取品种失败")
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

    fun save(bean: PlantDetailBean) {
        // The flag true is passed through to IPlantModule.save unchanged. The response body is not
        // read, so any success is reported as saved.
        mModule.save(bean, true)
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
