/*
 * Declares the planting and harvesting plan operations: paged plan and input listings, plan
 * details, submitting a plan's results, creating a planting plan and fetching status options.
 * Every method returns a ModuleCall around its typed response, and the ProxyTarget annotation
 * names PlanModule as the class behind the interface.
 */
package com.qcloud.production.module

import com.qcloud.common.beans.InputsBean
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.production.beans.HarvestingPlanDetailsBean
import com.qcloud.production.beans.PlanBean
import com.qcloud.production.beans.PlantingPlanDetailsBean
import com.qcloud.production.module.impl.PlanModule
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

@ProxyTarget(PlanModule::class)
interface IPlanModule : BaseModule {
    /**
     * This call has the same filter parameters as getHarvestingPlanList, and all of them default
     * to null, so only pageNo and pageSize must be given.
     */
    fun getPlantingPlanList(pageNo: Int, pageSize: Int, idTaskStatus: String? = null, executionTime: String? = null, idDirector: String? = null, idAcre: String? = null, idOperator: String? = null): ModuleCall<PagingResponse<PlanBean>>
    fun getHarvestingPlanList(pageNo: Int, pageSize: Int, idTaskStatus: String? = null, executionTime: String? = null, idDirector: String? = null, idAcre: String? = null, idOperator: String? = null): ModuleCall<PagingResponse<PlanBean>>
    fun getPlantingPlanDetails(idPlan: String): ModuleCall<BaseResponse<PlantingPlanDetailsBean>>
    /**
     * Inputs and pictures are each passed as a single string rather than a list, and type is 0
     * when the caller omits it.
     */
    fun submitPlantingPlanDetails(idPlan: String, idLifecycle: String? = null, idCategory: String? = null, idAction: String? = null, executionTime: String? = null, inputs: String? = null, idExecutor: String? = null, pictures: String? = null, type: Int = 0): ModuleCall<BaseResponse<Any>>
    /**
     * Unlike the submit call, this takes no plan id, and every field is optional.
     */
    fun addPlantingPlan(idLifecycle: String? = null, idCategory: String? = null, idAction: String? = null, executionTime: String? = null, inputs: String? = null): ModuleCall<BaseResponse<Any>>
    fun getHarvestingPlanDetails(idPlan: String): ModuleCall<BaseResponse<HarvestingPlanDetailsBean>>
    fun getInputsList(pageNo: Int, pageSize: Int, idCategory: String? = null): ModuleCall<PagingResponse<InputsBean>>
    fun getStatusOption(): ModuleCall<BaseResponse<ReturnDataBean<OptionString>>>
    /**
     * The harvest quantity is a nullable Int, and type again defaults to 0.
     */
    fun submitHarvestingPlanDetails(idPlan: String, executionTime: String? = null, quantity: Int? = null, idExecutor: String? = null, type: Int = 0): ModuleCall<BaseResponse<Any>>

}
