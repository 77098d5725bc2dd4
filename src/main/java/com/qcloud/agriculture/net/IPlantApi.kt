/*
 * Declares Retrofit POST endpoints for planting batches: a paged search, a batch detail, adding
 * and updating a batch, and saving farming-period and harvest plans. Each map is sent as query
 * parameters via @QueryMap. Unlike ILandApi, the list call returns a PagingResponse instead of a
 * BaseResponse wrapper.
 */
package com.qcloud.agriculture.net

import com.qcloud.agriculture.beans.PlantBean
import com.qcloud.agriculture.beans.PlantDetailBean
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.qclib.beans.BaseResponse

import io.reactivex.Observable

import java.util.HashMap

import org.json.JSONObject

import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IPlantApi {
    @POST("api/mobile/batch/plant/searchBatchList")
    fun list(@QueryMap map: HashMap<String, Any>): Observable<PagingResponse<PlantBean>>

    @POST("api/mobile/batch/plant/batchDetail")
    fun detail(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<PlantDetailBean>>

    @POST("api/mobile/batch/add")
    fun add(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("api/mobile/batch/update")
    fun edit(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("api/mobile/batch/addBatchPeriodPlan")
    fun addFarmingPlan(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /**
     * Harvest plans are saved through the pickBatch path, not the batch path used by the other
     * writes.
     */
    @POST("api/mobile/pickBatch/savePickBatchPlan")
    fun addHarvestingPlan(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

}
