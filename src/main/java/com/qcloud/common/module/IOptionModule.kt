/*
 * Declares the lookup queries for weather, farms, plots, people, areas, crops, planting data,
 * farming categories, batches and input categories, each returning a ModuleCall around a
 * BaseResponse. The ProxyTarget annotation names OptionModuleImpl, which has a method with the
 * same name and parameters for each query here but returns a plain Observable and does not
 * implement this interface. The two sides are tied only by that annotation and by matching
 * signatures, so a change to a name or parameter list here should be made there too.
 */
package com.qcloud.common.module

import com.qcloud.common.beans.AreaBean
import com.qcloud.common.beans.BatchDto
import com.qcloud.common.beans.BehaviorBean
import com.qcloud.common.beans.CategoryBean
import com.qcloud.common.beans.CropBean
import com.qcloud.common.beans.CropSearchBean
import com.qcloud.common.beans.CropVarietyBean
import com.qcloud.common.beans.FarmBean
import com.qcloud.common.beans.GrowthCycleBean
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.beans.PlantEnvironmentBean
import com.qcloud.common.beans.PlantMethodBean
import com.qcloud.common.beans.PlantStandardBean
import com.qcloud.common.beans.WeatherListBean
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.module.impl.OptionModuleImpl
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

/**
 * Links this interface to OptionModuleImpl; its methods pair with this interface's by name and
 * parameters, not by inheritance.
 */
@ProxyTarget(OptionModuleImpl::class)
interface IOptionModule : BaseModule {

    /**
     * The coordinates travel as one "location" value, e.g. lat 22.5 and lng 113.9 become
     * "22.5:113.9".
     */
    fun getWeather(lat: Double, lng: Double): ModuleCall<BaseResponse<WeatherListBean>>

    fun getFarm(): ModuleCall<BaseResponse<ReturnDataBean<FarmBean>>>

    fun getMassifByFarm(farmId: String): ModuleCall<BaseResponse<ReturnDataBean<IdNameBean>>>

    fun getBaseChargePerson(): ModuleCall<BaseResponse<ReturnDataBean<IdNameBean>>>

    fun getOperator(farmId: String): ModuleCall<BaseResponse<ReturnDataBean<IdNameBean>>>

    fun getArea(code: String): ModuleCall<BaseResponse<ReturnDataBean<AreaBean>>>

    fun getCrops(farmId: String): ModuleCall<BaseResponse<ReturnDataBean<CropBean>>>

    fun getCropVariety(farmId: String, cropId: String): ModuleCall<BaseResponse<ReturnDataBean<CropVarietyBean>>>

    fun getPlantStandard(): ModuleCall<BaseResponse<ReturnDataBean<PlantStandardBean>>>

    fun getPlantEnvironment(): ModuleCall<BaseResponse<ReturnDataBean<PlantEnvironmentBean>>>

    fun getPlantMethod(cropId: String): ModuleCall<BaseResponse<ReturnDataBean<PlantMethodBean>>>

    fun getFarmingCategory(): ModuleCall<BaseResponse<ReturnDataBean<CategoryBean>>>

    fun getFarmingBehavior(farmId: String, categoryId: String): ModuleCall<BaseResponse<ReturnDataBean<BehaviorBean>>>

    fun getGrowthCycle(batchId: String): ModuleCall<BaseResponse<ReturnDataBean<GrowthCycleBean>>>

    fun getInputsCategory(): ModuleCall<BaseResponse<ReturnDataBean<OptionString>>>

    /**
     * When searchContent is null, the implementation sends no name filter, only the farm id.
     */
    fun searchCrops(idFarm: String, searchContent: String? = null): ModuleCall<BaseResponse<ReturnDataBean<CropSearchBean>>>

    /**
     * Sent as massifId and cropId, so the batch list is narrowed by both plot and crop.
     */
    fun getBatchOption(idMassif: String, idCrop: String): ModuleCall<BaseResponse<ReturnDataBean<BatchDto>>>

    /**
     * Served by the API's getMassifOption call, filtered by both farmId and cropId.
     */
    fun getMassifByFarmCrop(idFarm: String, idCrop: String): ModuleCall<BaseResponse<ReturnDataBean<IdNameBean>>>


}
