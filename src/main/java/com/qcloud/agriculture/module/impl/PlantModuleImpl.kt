/*
 * Builds parameter maps for planting batches and hands them to IPlantApi, returning its
 * Observables unchanged. list and detail read batches, save creates or edits one from a
 * PlantDetailBean, and the two plan methods attach farming and harvest plans to a batch by
 * batchId. One IPlantApi instance, created with the object, serves all calls.
 */
package com.qcloud.agriculture.module.impl

import com.qcloud.agriculture.beans.PlantBean
import com.qcloud.agriculture.beans.PlantDetailBean
import com.qcloud.agriculture.net.IPlantApi
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.network.FrameRequest

import io.reactivex.Observable

import org.json.JSONObject

class PlantModuleImpl : BaseModuleImpl() {


    /**
     * Created through the FrameRequest singleton when the module is constructed.
     */
    private val mApi:IPlantApi = FrameRequest.getInstance().createRequest(IPlantApi::class.java)


    /**
     * All four keys are always sent, even when massif is an empty string.
     */
    fun list(farmId:String,massif:String,pageNo:Int,pageSize:Int):Observable<PagingResponse<PlantBean>>{
        var map = hashMapOf<String,Any>()
                .apply {
                    this["farmId"] = farmId
                    this["massif"] = massif
                    this["pageNo"] = pageNo
                    this["pageSize"] = pageSize
                }
        return mApi.list(map)
    }


    fun detail(batchId:String):Observable<BaseResponse<PlantDetailBean>>{
        var map = hashMapOf<String,Any>()
                .apply {
                    this["batchId"] = batchId
                }
        return mApi.detail(map)
    }


    /**
     * Nullable bean fields fall back to an empty string, since the map cannot hold null; acreage
     * and estimatedOutput are put without a fallback.
     */
    fun save(bean:PlantDetailBean,isEdit:Boolean):Observable<BaseResponse<JSONObject>>{
        var map = hashMapOf<String,Any>()
                .apply {
                    this["massifId"] = bean.massifId?:""
                    this["varietyId"] = bean.varietyId?:""
                    this["acreage"] = bean.acreage
                    this["estimatedOutput"] = bean.estimatedOutput
                    this["plantingDate"] = bean.plantingDate?:""
                    this["plantEndDate"] = bean.plantEndDate?:""
                    this["estimateHarvestDate"] = bean.estimateHarvestDate?:""
                    // isEdit decides the keys. Editing adds only id, while adding sends farmId and
                    // cropId plus the standard, environment and method ids under the shorter keys
                    // standId, envId and methodId.
                    if (isEdit){
                        this["id"] = bean.id?: ""
                    }else{
                        this["farmId"] = bean.farmId?:""
                        this["cropId"] = bean.cropId?:""
                        this["standId"] = bean.plantStandardId?:""
                        this["envId"] = bean.plantEnvironmentId?:""
                        this["methodId"] = bean.plantMethodId?: ""
                    }
                }
        // The same flag picks the endpoint, so an edit request never carries farmId or cropId, and
        // an add request never carries id.
        return if(isEdit) mApi.edit(map) else mApi.add(map)
    }

    /**
     * Each of the seven arguments is sent under its own parameter name.
     */
    fun addFarmingPlan(batchId: String,productionBatchPeriodId: String,activityCategoryId: String,farmActivityId: String,planWorkDate: String,fsDo: String,administrant: String): Observable<BaseResponse<JSONObject>> {
        val map = hashMapOf<String, Any>()
        map["batchId"] = batchId
        map["activityCategoryId"] = activityCategoryId
        map["farmActivityId"] = farmActivityId
        map["planWorkDate"] = planWorkDate
        map["fsDo"] = fsDo
        map["administrant"] = administrant
        map["productionBatchPeriodId"] = productionBatchPeriodId
        return mApi.addFarmingPlan(map)
    }

    /**
     * Only batchId, the planned pick date and the administrant are sent.
     */
    fun addHarvestingPlan(batchId: String,pickDatePlan: String,administrant: String): Observable<BaseResponse<JSONObject>> {
        val map = hashMapOf<String, Any>()
        map["batchId"] = batchId
        map["pickDatePlan"] = pickDatePlan
        map["administrant"] = administrant
        return mApi.addHarvestingPlan(map)
    }
}
