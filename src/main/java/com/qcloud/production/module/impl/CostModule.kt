/*
 * Builds parameter maps for cost queries and forwards them to ICostApi, returning its Observable
 * of paged results. Each map always holds the paging values, and a filter is added only when it is
 * non-null, under the key the API expects.
 */
package com.qcloud.production.module.impl

import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.production.beans.CostBean
import com.qcloud.production.beans.InputsUsageBean
import com.qcloud.production.net.ICostApi
import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.network.FrameRequest

import io.reactivex.Observable

internal class CostModule : BaseModuleImpl() {

    /**
     * The API object is created once per module instance from FrameRequest.getInstance() and is
     * reused by both queries.
     */
    private val api: ICostApi = FrameRequest.getInstance().createRequest(ICostApi::class.java)

    /**
     * 作物成本列表
     */
    fun getCropCostList(pageNo: Int, pageSize: Int, idFarm: String?,idCrop: String?) : Observable<PagingResponse<CostBean>> {
        return api.getCropCostList(prepareMap {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            // A null filter is left out of the map rather than sent as null. For example, (1, 20,
            // "f1", null) yields pageNo=1, pageSize=20 and farmId=f1, with no cropId key.
            idFarm?.let{put("farmId",idFarm)}
            idCrop?.let{put("cropId",idCrop)}
        })
    }


    /**
     * 田间投入品列表
     */
    fun getInputsCostList(pageNo: Int, pageSize: Int, startTime: String?, endTime: String?, category: String?,operator: String?,idBatch: String?) : Observable<PagingResponse<InputsUsageBean>> {
        return api.getInputsCostList(prepareMap {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            startTime?.let{put("inputBeginTime",startTime)}
            endTime?.let{put("inputEndTime",endTime)}
            category?.let{put("categoryId",category)}
            // The operator argument is sent as executorId, and the time range as inputBeginTime
            // and inputEndTime.
            operator?.let{put("executorId",operator)}
            idBatch?.let{put("batchId",idBatch)}
        })
    }


}
