/*
 * Declares the Retrofit endpoints for cost data. Each function POSTs to its path with the map
 * entries appended as URL query parameters, and yields a paged response of either crop costs or
 * input usage.
 */
package com.qcloud.production.net

import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.production.beans.CostBean
import com.qcloud.production.beans.InputsUsageBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ICostApi {
    @POST("api/mobile/capital/list")
    fun getCropCostList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<PagingResponse<CostBean>>

    @POST("api/mobile/capital/show")
    fun getInputsCostList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<PagingResponse<InputsUsageBean>>
}
