/*
 * Retrofit endpoints for batch inventory and its testing reports. They cover listing batches,
 * testing category options, report list and details, adding or changing a report, and scrapping.
 * Each one POSTs the caller's map as URL query parameters.
 */
package com.qcloud.production.net

import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.production.beans.InventoryBean
import com.qcloud.production.beans.TestingReportDetailsBean
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IInventoryApi {
    @POST("api/mobile/pickBatch/searchPickBatchList")
    fun getInventoryList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<PagingResponse<InventoryBean>>

    @POST("api/mobile/plants/getCheckType")
    fun getTestingCategoryOption(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<ReturnDataBean<OptionString>>>

    /**
     * The report list comes back as BaseResponse<Any>, so its payload is not mapped to a bean and
     * has to be read untyped.
     */
    @POST("api/mobile/pickBatch/detail")
    fun getTestingReportList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("api/mobile/pickBatch/detectionDetail")
    fun getTestingReportDetails(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<TestingReportDetailsBean>>

    @POST("api/mobile/pickBatch/addDetection")
    fun addTestingReport(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("api/mobile/pickBatch/upDetection")
    fun modifyTestingReport(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("api/mobile/pickBatch/addScrap")
    fun scrap(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>
}
