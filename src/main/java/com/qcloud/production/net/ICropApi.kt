/*
 * Retrofit service for crop records, varieties, growing plans, planting methods, standard and
 * environment options, and past planting batches. Every function POSTs to a fixed path relative to
 * the client's base URL. The caller's map goes out as URL query parameters rather than as a
 * request body, and the result is a cold Observable that sends nothing until it is subscribed.
 * Save, edit and update calls return BaseResponse<Any>, so no payload type is mapped for them.
 * Reads return a BaseResponse wrapping a bean or a ReturnDataBean list, or else a PagingResponse.
 */
package com.qcloud.production.net

import com.qcloud.common.beans.PlantEnvironmentBean
import com.qcloud.common.beans.PlantStandardBean
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.production.beans.CropBean
import com.qcloud.production.beans.CropCategoryOption
import com.qcloud.production.beans.CropDetailsBean
import com.qcloud.production.beans.HistoricalPlantingBean
import com.qcloud.production.beans.LifecycleDetailsBean
import com.qcloud.production.beans.PlantingMethodBean
import com.qcloud.production.beans.PlantingMethodDetailsBean
import com.qcloud.production.beans.VarietyBean
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ICropApi {
    @POST("api/mobile/category/showCategoryList")
    fun getCropCategory(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<ReturnDataBean<CropCategoryOption>>>

    /**
     * save, edit and update each carry their crop fields only in the query map. Nothing is sent in
     * a request body.
     */
    @POST("api/mobile/crops/save")
    fun addCrop(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("api/mobile/crops/edit")
    fun modifyCrop(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("api/mobile/crops/update")
    fun setCropEnable(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("api/mobile/crops/show")
    fun getCropDetails(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<CropDetailsBean>>

    @POST("api/mobile/crops/list")
    fun getCropList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<ReturnDataBean<CropBean>>>

    /**
     * Variety results use the nested VarietyBean.List type rather than the ReturnDataBean wrapper
     * that getCropList uses.
     */
    @POST("api/mobile/variety/list")
    fun getVarietyList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<VarietyBean.List>>

    @POST("api/mobile/variety/save")
    fun addVariety(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("api/mobile/variety/edit")
    fun modifyVariety(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("api/mobile/plans/show")
    fun getLifecycleDetails(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<LifecycleDetailsBean.List>>

    /**
     * Shares its name with IPlanApi.addPlantingPlan but posts to plans/save, which is a different
     * path from IPlanApi's upBatchPeriodPlanExt.
     */
    @POST("api/mobile/plans/save")
    fun addPlantingPlan(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * This list and getHistoricalPlantingList are the only results in this interface wrapped in
     * PagingResponse.
     */
    @POST("api/mobile/method/list")
    fun getPlantingMethodList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<PagingResponse<PlantingMethodBean>>

    @POST("api/mobile/method/show")
    fun getPlantingMethodDetails(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<PlantingMethodDetailsBean>>

    @POST("api/mobile/method/save")
    fun addPlantingMethod(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("api/mobile/method/edit")
    fun modifyPlantingMethod(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("api/mobile/plants/showStandardList")
    fun getStandardOption(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<ReturnDataBean<PlantStandardBean>>>

    @POST("api/mobile/plants/showEnvsList")
    fun getEnvironmentOption(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<ReturnDataBean<PlantEnvironmentBean>>>

    @POST("api/mobile/batch/plant/searchBatchList")
    fun getHistoricalPlantingList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<PagingResponse<HistoricalPlantingBean>>
}
