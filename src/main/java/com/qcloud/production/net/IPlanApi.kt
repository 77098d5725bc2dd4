/*
 * Retrofit endpoints behind PlanModule for plan statuses, planting and harvesting plan lists,
 * details and submissions, the inputs list, and adding a planting plan. Each one POSTs the map
 * that PlanModule builds as URL query parameters. Key names such as planId, id or pickDatePlan
 * therefore have to match what PlanModule puts in the map.
 */
package com.qcloud.production.net

import com.qcloud.common.beans.InputsBean
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.production.beans.HarvestingPlanDetailsBean
import com.qcloud.production.beans.PlanBean
import com.qcloud.production.beans.PlantingPlanDetailsBean
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IPlanApi {
    @POST("api/mobile/plants/getTaskPlanStatus")
    fun getStatusOption(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<ReturnDataBean<OptionString>>>

    @POST("api/mobile/batch/batchPlan")
    fun getPlantingPlanList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<PagingResponse<PlanBean>>

    @POST("api/mobile/batch/batchPeriodPlan")
    fun getPlantingPlanDetails(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<PlantingPlanDetailsBean>>

    @POST("api/mobile/batch/upBatchPeriodPlan")
    fun submitPlantingPlanDetails(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("api/mobile/batch/searchPickBatchPlan")
    fun getHarvestingPlanList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<PagingResponse<PlanBean>>

    @POST("api/mobile/batch/pickBatchPlanDetail")
    fun getHarvestingPlanDetails(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<HarvestingPlanDetailsBean>>

    /**
     * Harvest plans are read from pickBatchPlanDetail and executed through execPickBatchPlan. Both
     * of these take the id key that PlanModule sets.
     */
    @POST("api/mobile/batch/execPickBatchPlan")
    fun submitHarvestingPlanDetails(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("api/mobile/batch/farmSourceList")
    fun getInputsList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<PagingResponse<InputsBean>>

    /**
     * Posts to the Ext variant of the planting submit path. PlanModule's addPlantingPlan sends it
     * no planId.
     */
    @POST("api/mobile/batch/upBatchPeriodPlanExt")
    fun addPlantingPlan(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

}
