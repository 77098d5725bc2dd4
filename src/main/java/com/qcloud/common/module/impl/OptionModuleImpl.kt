/*
 * Builds each option lookup by packing its arguments into a new HashMap of query keys and handing
 * that map to the matching IOptionApi call, returning the API's Observable without subscribing.
 * The map keys are the server's parameter names, which can differ from the Kotlin names: idFarm
 * goes out as farmId, idMassif as massifId and idCrop as cropId. Queries without arguments pass an
 * empty map. IOptionModule names this class as its proxy target, so each method here pairs with
 * one there by name and parameters. No result is cached; each call builds a new request.
 */
package com.qcloud.common.module.impl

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
import com.qcloud.common.net.IOptionApi
import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.network.FrameRequest
import io.reactivex.Observable

class OptionModuleImpl : BaseModuleImpl() {

    /**
     * Plain request instance, unlike the upload and download instances FileModuleImpl creates.
     */
    private val mApi: IOptionApi = FrameRequest.instance.createRequest(IOptionApi::class.java)

    fun getWeather(lat: Double, lng: Double): Observable<BaseResponse<WeatherListBean>> = mApi.getWeather(HashMap<String, Any>().apply {
        // Latitude first, then longitude, joined by a colon into a single value.
        this["location"] = "$lat:$lng"
    })

    /**
     * An empty map adds no query parameters.
     */
    fun getFarm(): Observable<BaseResponse<ReturnDataBean<FarmBean>>> = mApi.getFarm(HashMap())

    fun getMassifByFarm(farmId: String): Observable<BaseResponse<ReturnDataBean<IdNameBean>>> = mApi.getMassifByFarm(HashMap<String, Any>().apply {
        this["farmId"] = farmId
    })

    fun getBaseChargePerson(): Observable<BaseResponse<ReturnDataBean<IdNameBean>>> = mApi.getBaseChargePerson(HashMap())

    fun getOperator(farmId: String): Observable<BaseResponse<ReturnDataBean<IdNameBean>>> = mApi.getOperator(HashMap<String, Any>().apply {
        this["farmId"] = farmId
    })

    fun getArea(code: String): Observable<BaseResponse<ReturnDataBean<AreaBean>>> = mApi.getArea(HashMap<String, Any>().apply {
        this["code"] = code
    })

    fun getCrops(farmId: String): Observable<BaseResponse<ReturnDataBean<CropBean>>> = mApi.getCrops(HashMap<String, Any>().apply {
        this["farmId"] = farmId
    })

    /**
     * Both keys are always sent, so varieties are narrowed by farm and crop together.
     */
    fun getCropVariety(farmId: String, cropId: String): Observable<BaseResponse<ReturnDataBean<CropVarietyBean>>> = mApi.getCropVariety(HashMap<String, Any>().apply {
        this["farmId"] = farmId
        this["cropId"] = cropId
    })

    fun getPlantStandard(): Observable<BaseResponse<ReturnDataBean<PlantStandardBean>>> = mApi.getPlantStandard(HashMap())

    fun getPlantEnvironment(): Observable<BaseResponse<ReturnDataBean<PlantEnvironmentBean>>> = mApi.getPlantEnvironment(HashMap())

    fun getPlantMethod(cropId: String): Observable<BaseResponse<ReturnDataBean<PlantMethodBean>>> = mApi.getPlantMethod(HashMap<String, Any>().apply {
        this["cropId"] = cropId
    })

    fun getFarmingCategory(): Observable<BaseResponse<ReturnDataBean<CategoryBean>>> = mApi.getFarmingCategory(HashMap())

    /**
     * Narrowed by farm and category, both always present in the map.
     */
    fun getFarmingBehavior(farmId: String, categoryId: String): Observable<BaseResponse<ReturnDataBean<BehaviorBean>>> =
        mApi.getFarmingBehavior(HashMap<String, Any>().apply {
            this["farmId"] = farmId
            this["categoryId"] = categoryId
        })

    fun getGrowthCycle(batchId: String): Observable<BaseResponse<ReturnDataBean<GrowthCycleBean>>> = mApi.getGrowthCycle(HashMap<String, Any>().apply {
        this["batchId"] = batchId
    })

    fun getInputsCategory(): Observable<BaseResponse<ReturnDataBean<OptionString>>> = mApi.getInputsCategory(HashMap())

    /**
     * searchCrops("f1") sends only farmId=f1; searchCrops("f1", "tom") also sends name=tom. An
     * empty string is still sent as a name, because only null skips it.
     */
    fun searchCrops(idFarm: String, searchContent: String? = null): Observable<BaseResponse<ReturnDataBean<CropSearchBean>>> = mApi.searchCrops(HashMap<String, Any>().apply {
        this["farmId"] = idFarm
        if (searchContent != null) {
            this["name"] = searchContent
        }
    })

    /**
     * Inside run, mApi is the innermost receiver, so the one-map getBatchOption call resolves to
     * IOptionApi's method rather than this class's two-string method of the same name.
     */
    fun getBatchOption(idMassif: String, idCrop: String): Observable<BaseResponse<ReturnDataBean<BatchDto>>> = mApi.run {
        getBatchOption(HashMap<String, Any>().apply {
            this["massifId"] = idMassif
            this["cropId"] = idCrop
        })
    }

    /**
     * Goes to the API's getMassifOption, a different name from this method's.
     */
    fun getMassifByFarmCrop(idFarm: String, idCrop: String): Observable<BaseResponse<ReturnDataBean<IdNameBean>>> = mApi.getMassifOption(HashMap<String, Any>().apply {
        this["farmId"] = idFarm
        this["cropId"] = idCrop
    })
}
