/*
 * Fills one LiveData list per option kind for the planting-batch form, and saves the batch. Most
 * loaders hand their request to listCallback along with the list to fill; searchCrops maps its
 * replies itself. getLand, searchCrops and getVariety need a farm id, and getVariety and
 * getPlantMethod need a crop id, so the caller must have those ids first.
 */
package com.qcloud.agriculture.ui.plant.vm

import androidx.lifecycle.MutableLiveData
import com.qcloud.agriculture.beans.PlantDetailBean
import com.qcloud.agriculture.module.IPlantModule
import com.qcloud.common.beans.CropBean
import com.qcloud.common.beans.CropSearchBean
import com.qcloud.common.beans.CropVarietyBean
import com.qcloud.common.beans.FarmBean
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.beans.PlantEnvironmentBean
import com.qcloud.common.beans.PlantMethodBean
import com.qcloud.common.beans.PlantStandardBean
import com.qcloud.common.module.IOptionModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean
import org.json.JSONObject

/**
 * 新增种植批次: 各项选项列表与保存
 */
class AddVM : BaseViewModel() {

    private val mModule = getModule(IPlantModule::class.java)
    /**
     * Every option list comes from this module; only save uses mModule.
     */
    private val mOptionModule = getModule(IOptionModule::class.java)

    val listBase = MutableLiveData<List<FarmBean>>()
    val listLand = MutableLiveData<List<IdNameBean>>()
    /**
     * listCrops is filled only by searchCrops.
     */
    val listCrops = MutableLiveData<List<CropBean>>()
    val listVariety = MutableLiveData<List<CropVarietyBean>>()
    val listStandard = MutableLiveData<List<PlantStandardBean>>()
    val listEnvironment = MutableLiveData<List<PlantEnvironmentBean>>()
    val listMethod = MutableLiveData<List<PlantMethodBean>>()
    val saveRes = MutableLiveData<LoadResBean>()

    fun getBase() = mOptionModule.getFarm().enqueue(listCallback(listBase))

    fun getLand(farmId: String) = mOptionModule.getMassifByFarm(farmId).enqueue(listCallback(listLand))

    /**
     * The found crops are offered as the screen's crop options (id and name).
     */
    fun searchCrops(farmId: String, content: String?) =
        mOptionModule.searchCrops(farmId, content).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<CropSearchBean>>> {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<CropSearchBean>>) {
                // Each search hit becomes a CropBean, with cropId taken from keyStr and cropName
                // from valueStr, in the same order. Missing data or a missing list gives an empty
                // list, so the old options are replaced rather than kept.
                listCrops.value = t.data?.list?.map { CropBean().apply { cropId = it.keyStr; cropName = it.valueStr } } ?: listOf()
            }

            override fun onError(status: Int, message: String) {
                // A failed search leaves listCrops unchanged and is reported on errorValue as not
                // handled.
                errorValue.value = LoadResBean.builder().isHandle(false).message(message).build()
            }
        })

    fun getVariety(farmId: String, cropId: String) = mOptionModule.getCropVariety(farmId, cropId).enqueue(listCallback(listVariety))

    fun getPlantStandard() = mOptionModule.getPlantStandard().enqueue(listCallback(listStandard))

    fun getPlantEnvironment() = mOptionModule.getPlantEnvironment().enqueue(listCallback(listEnvironment))

    fun getPlantMethod(cropId: String) = mOptionModule.getPlantMethod(cropId).enqueue(listCallback(listMethod))

    /**
     * The outcome goes to saveRes: handled with a fixed success text, or not handled with the
     * server's message.
     */
    fun save(bean: PlantDetailBean) = mModule.save(bean, false).enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
        override fun onSuccess(t: BaseResponse<JSONObject>) {
            saveRes.value = LoadResBean.builder().isHandle(true).message("保存成功").build()
        }

        override fun onError(status: Int, message: String) {
            saveRes.value = LoadResBean.builder().isHandle(false).message(message).build()
        }
    })
}
