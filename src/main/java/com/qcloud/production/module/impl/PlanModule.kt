/*
 * Builds request parameters for the planting and harvesting plan screens and passes them to the
 * IPlanApi Retrofit service, returning each call's Observable unchanged for the caller to
 * subscribe to. Every method takes the same path: it fills a fresh HashMap with the server's key
 * names, adds nullable arguments only when they are non-null, and hands the map to the IPlanApi
 * method of the same name. Planting and harvesting plans each get a list, a details and a submit
 * method, and the pairs differ mainly in the keys they send. The only state the methods share is
 * the single api proxy.
 */
package com.qcloud.production.module.impl

import com.qcloud.common.beans.InputsBean
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.production.beans.HarvestingPlanDetailsBean
import com.qcloud.production.beans.PlanBean
import com.qcloud.production.beans.PlantingPlanDetailsBean
import com.qcloud.production.net.IPlanApi
import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.network.FrameRequest

import io.reactivex.Observable

import java.util.HashMap

import timber.log.Timber

class PlanModule : BaseModuleImpl() {
    /**
     * Created once for each module instance from FrameRequest's shared instance, and every method
     * below sends through this proxy.
     */
    private val api = FrameRequest.getInstance().createRequest(IPlanApi::class.java)

    /**
     * Sends an empty map, so the options returned depend only on the endpoint.
     */
    fun getStatusOption(): Observable<BaseResponse<ReturnDataBean<OptionString>>> {
        val params: HashMap<String, Any> = HashMap()
        return api.getStatusOption(params)
    }

    fun getPlantingPlanList(
        pageNo: Int,
        pageSize: Int,
        idTaskStatus: String? = null,
        executionTime: String? = null,
        idDirector: String? = null,
        idAcre: String? = null,
        idOperator: String? = null,
    ): Observable<PagingResponse<PlanBean>> {
        val params: HashMap<String, Any> = HashMap()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        // Null filters are left out instead of stored, since Retrofit rejects a null value inside
        // a @QueryMap. For example, pageNo 1, pageSize 20 and only idAcre "7" give {pageNo=1,
        // pageSize=20, massifId=7}.
        if (idTaskStatus != null)
            params["status"] = idTaskStatus
        if (executionTime != null)
            params["planWorkDate"] = executionTime
        if (idDirector != null)
            params["userId"] = idDirector
        if (idAcre != null)
            params["massifId"] = idAcre
        if (idOperator != null)
            params["userId"] = idOperator

        return api.getPlantingPlanList(params)
    }

    fun getPlantingPlanDetails(
        idPlan: String,
    ): Observable<BaseResponse<PlantingPlanDetailsBean>> {
        val params: HashMap<String, Any> = HashMap()
        // Planting details are keyed by planId, whereas getHarvestingPlanDetails sends the same
        // kind of value under id.
        params["planId"] = idPlan

        return api.getPlantingPlanDetails(params)
    }

    fun submitPlantingPlanDetails(
        idPlan: String,
        idLifecycle: String? = null,
        idCategory: String? = null,
        idAction: String? = null,
        executionTime: String? = null,
        inputs: String? = null,
        idExecutor: String? = null,
        pictures: String? = null,
        type: Int = 0
    ): Observable<BaseResponse<Any>> {
        // Only planId is required. A call with just idPlan sends planId and type and nothing else.
        val params: HashMap<String, Any> = HashMap()
        params["planId"] = idPlan
        if (idLifecycle != null)
            params["productionBatchPeriodId"] = idLifecycle
        if (idCategory != null)
            params["activityCategoryId"] = idCategory
        if (idAction != null)
            params["farmActivityId"] = idAction
        if (executionTime != null)
            params["planWorkDate"] = executionTime
        if (inputs != null)
            params["fsDo"] = inputs
        if (idExecutor != null)
            params["administrant"] = idExecutor
        if (pictures != null)
            params["localImgs"] = pictures
        // type is present in every submit and defaults to 0 when the caller omits it.
        params["type"] = type
        // Writes the whole map to the debug log before sending, including the inputs and picture
        // strings.
        Timber.d(params.toString())
        return api.submitPlantingPlanDetails(params)
    }

    fun getHarvestingPlanList(
        pageNo: Int,
        pageSize: Int,
        idTaskStatus: String? = null,
        executionTime: String? = null,
        idDirector: String? = null,
        idAcre: String? = null,
        idOperator: String? = null,
    ): Observable<PagingResponse<PlanBean>> {
        val params: HashMap<String, Any> = HashMap()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        if (idTaskStatus != null)
            params["status"] = idTaskStatus
        if (executionTime != null)
            // The harvesting list puts the date under pickDatePlan rather than planWorkDate. The
            // other keys match getPlantingPlanList.
            params["pickDatePlan"] = executionTime
        if (idDirector != null)
            params["userId"] = idDirector
        if (idAcre != null)
            params["massifId"] = idAcre
        if (idOperator != null)
            params["userId"] = idOperator
        return api.getHarvestingPlanList(params)
    }

    fun getHarvestingPlanDetails(
        idPlan: String,
    ): Observable<BaseResponse<HarvestingPlanDetailsBean>> {
        val params: HashMap<String, Any> = HashMap()
        params["id"] = idPlan

        return api.getHarvestingPlanDetails(params)
    }

    fun submitHarvestingPlanDetails(
        idPlan: String,
        executionTime: String? = null,
        quantity: Int? = null,
        idExecutor: String? = null,
        type: Int = 0
    ): Observable<BaseResponse<Any>> {
        val params: HashMap<String, Any> = HashMap()
        // Harvesting submits are keyed by id rather than planId, and quantity goes out as
        // pickAmount. A null quantity is left out rather than sent as zero.
        params["id"] = idPlan
        if (executionTime != null)
            params["pickDatePlan"] = executionTime
        if (quantity != null)
            params["pickAmount"] = quantity
        if (idExecutor != null)
            params["administrant"] = idExecutor
        params["type"] = type

        return api.submitHarvestingPlanDetails(params)
    }

    fun getInputsList(
        pageNo: Int,
        pageSize: Int,
        idCategory: String? = null,
    ): Observable<PagingResponse<InputsBean>> {
        val params: HashMap<String, Any> = HashMap()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        if (idCategory != null)
            // idCategory is sent as sourceCategory. Without it, only the two paging keys are sent.
            params["sourceCategory"] = idCategory

        return api.getInputsList(params)
    }

    fun addPlantingPlan(
        idLifecycle: String? = null,
        idCategory: String? = null,
        idAction: String? = null,
        executionTime: String? = null,
        inputs: String? = null,
    ): Observable<BaseResponse<Any>> {
        // Unlike submitPlantingPlanDetails, this method takes no planId and every argument is
        // optional, so a call with no arguments sends an empty map.
        val params: HashMap<String, Any> = HashMap()
        if (idLifecycle != null)
            params["productionBatchPeriodId"] = idLifecycle
        if (idCategory != null)
            params["activityCategoryId"] = idCategory
        if (idAction != null)
            params["farmActivityId"] = idAction
        if (executionTime != null)
            params["planWorkDate"] = executionTime
        if (inputs != null)
            params["fsDo"] = inputs
        Timber.d(params.toString())
        return api.addPlantingPlan(params)
    }
}
