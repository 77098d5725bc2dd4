package com.qcloud.agriculture.module

import com.qcloud.agriculture.beans.PlantBean
import com.qcloud.agriculture.beans.PlantDetailBean
import com.qcloud.agriculture.module.impl.PlantModuleImpl
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget
import com.qcloud.qclib.beans.BaseResponse

import org.json.JSONObject

/**
 * @Description: 种植
 */
@ProxyTarget(PlantModuleImpl::class)
interface IPlantModule : BaseModule {


    /**
     * 种植列表
     * @param farmId 农场ID
     * @param massif 地块
     * @param pageNo 当前页
     * @param pageSize 每页显示条数
     */
    fun list(farmId:String,massif:String,pageNo:Int,pageSize:Int):ModuleCall<PagingResponse<PlantBean>>

    /**
     * 种植详情
     * @param batchId 批次ID
     */
    fun detail(batchId:String):ModuleCall<BaseResponse<PlantDetailBean>>

    /**
     * 添加/编辑种植
     * @param bean 种植对象
     * @param isEdit 是否是编辑
     */
    fun save(bean:PlantDetailBean,isEdit:Boolean):ModuleCall<BaseResponse<JSONObject>>


    /**
     * 添加农事计划
     * @param batchId 批次ID
     */
    fun addFarmingPlan(batchId: String,productionBatchPeriodId: String,activityCategoryId: String,farmActivityId: String,planWorkDate: String,fsDo: String,administrant: String):ModuleCall<BaseResponse<JSONObject>>

    /**
     * 新增采收
     */
    fun addHarvestingPlan(batchId: String,pickDatePlan: String,administrant: String):ModuleCall<BaseResponse<JSONObject>>

}
