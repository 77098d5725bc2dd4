/*
 * Declares Retrofit POST endpoints for sales: paged searches of sale orders, pick-batch products
 * and trace records, plus trace detail, sale detail and saving a sale. Every parameter map is sent
 * as URL query parameters via @QueryMap. The three searches return PagingResponse, and the other
 * three return BaseResponse.
 */
package com.qcloud.agriculture.net

import com.qcloud.agriculture.beans.SaleDetailBean
import com.qcloud.agriculture.beans.SaleOrderBean
import com.qcloud.agriculture.beans.SaleProductBean
import com.qcloud.agriculture.beans.SuyuanBean
import com.qcloud.agriculture.beans.SuyuanDetailBean
import com.qcloud.common.beans.ResultListBean
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.qclib.beans.BaseResponse

import io.reactivex.Observable

import java.util.HashMap

import org.json.JSONObject

import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ISaleApi {
    @POST("api/mobile/sale/searchSaleInfo")
    fun listOrder(@QueryMap map: HashMap<String, Any>): Observable<PagingResponse<SaleOrderBean>>

    /**
     * The product list is served by the pickBatch search path, not the sale path.
     */
    @POST("api/mobile/pickBatch/searchPickBatchList")
    fun listProduct(@QueryMap map: HashMap<String, Any>): Observable<PagingResponse<SaleProductBean>>

    @POST("api/mobile/sale/searchTraceList")
    fun listSuyuan(@QueryMap map: HashMap<String, Any>): Observable<PagingResponse<SuyuanBean>>

    /**
     * Trace detail nests its rows in a ResultListBean inside BaseResponse.
     */
    @POST("api/mobile/sale/traceDetail")
    fun suyuanDetail(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ResultListBean<SuyuanDetailBean>>>

    @POST("api/mobile/sale/showSale")
    fun orderDetail(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<SaleDetailBean>>

    @POST("api/mobile/sale/saveSale")
    fun addSale(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

}
