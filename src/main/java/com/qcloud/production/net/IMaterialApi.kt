/*
 * Retrofit endpoints for material records: listing, adding and editing materials, supplier
 * options, stocking, and the warehousing and usage record pages, plus label searches for crops and
 * pesticides. Each POST carries the caller's map as URL query parameters and returns an Observable
 * that sends only when it is subscribed.
 */
package com.qcloud.production.net

import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.production.beans.CropLabelBean
import com.qcloud.production.beans.MaterialBean
import com.qcloud.production.beans.PesticideLabelBean
import com.qcloud.production.beans.SupplierOption
import com.qcloud.production.beans.UsageRecordsBean
import com.qcloud.production.beans.WarehousingRecords
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IMaterialApi {
    @POST("api/mobile/sources/list")
    fun getMaterialList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<MaterialBean.List>>

    @POST("api/mobile/sources/save")
    fun addMaterial(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("api/mobile/sources/edit")
    fun modifyMaterial(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("api/mobile/sources/showSupplierList")
    fun getSupplierOption(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<SupplierOption.List>>

    @POST("api/mobile/sources/stock")
    fun purchasingMaterial(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Only the warehousing and usage records are paged. The material and supplier lists come back
     * in their own nested List types.
     */
    @POST("api/mobile/sources/stockList")
    fun getWarehousingRecordsList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<PagingResponse<WarehousingRecords>>

    @POST("api/mobile/sources/employList")
    fun getUsageRecordsList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<PagingResponse<UsageRecordsBean>>

    /**
     * searchCrop is declared here but posts under crops/ rather than sources/. Both searches
     * return a ReturnDataBean list of label beans.
     */
    @POST("api/mobile/crops/search")
    fun searchCrop(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<ReturnDataBean<CropLabelBean>>>

    @POST("api/mobile/sources/search")
    fun searchPesticide(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<ReturnDataBean<PesticideLabelBean>>>

}
