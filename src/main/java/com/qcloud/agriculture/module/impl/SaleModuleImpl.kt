/*
 * Builds request maps for sales and traceability calls and passes each one to the matching
 * ISaleApi method, returning the Observable unchanged. The three list methods share the same four
 * keys, a date range plus page number and size, while the detail calls send one id each. One
 * ISaleApi, created with the instance, serves every method.
 */
package com.qcloud.agriculture.module.impl

import com.qcloud.agriculture.beans.SaleDetailBean
import com.qcloud.agriculture.beans.SaleOrderBean
import com.qcloud.agriculture.beans.SaleProductBean
import com.qcloud.agriculture.beans.SuyuanBean
import com.qcloud.agriculture.beans.SuyuanDetailBean
import com.qcloud.agriculture.net.ISaleApi
import com.qcloud.common.beans.ResultListBean
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.network.FrameRequest

import io.reactivex.Observable

import org.json.JSONObject

class SaleModuleImpl : BaseModuleImpl() {

    /**
     * Created through the FrameRequest singleton and shared by all methods.
     */
    private val mApi: ISaleApi = FrameRequest.getInstance().createRequest(ISaleApi::class.java)

    /**
     * Dates are sent as the given strings with no format or range check here, so an empty
     * startDate is sent as empty.
     */
    fun listProduct(startDate: String, endDate: String, pageNo: Int, pageSize: Int): Observable<PagingResponse<SaleProductBean>> {
        var map = hashMapOf<String, Any>()
                .apply {
                    this["startDate"] = startDate
                    this["endDate"] = endDate
                    this["pageNo"] = pageNo
                    this["pageSize"] = pageSize
                }
        return mApi.listProduct(map)
    }

    /**
     * saleInfos is one string sent as is; any structure inside it must be prepared by the caller.
     */
    fun addSale(saleDate: String, buyer: String, buyerPhone: String, saleInfos: String): Observable<BaseResponse<JSONObject>> {
        val map = hashMapOf<String, Any>()
        map["saleDate"] = saleDate
        map["buyer"] = buyer
        map["buyerPhone"] = buyerPhone
        map["saleInfos"] = saleInfos
        return mApi.addSale(map)
    }

    /**
     * Uses the same keys as listProduct, sent to the order endpoint.
     */
    fun listOrder(startDate: String, endDate: String, pageNo: Int, pageSize: Int): Observable<PagingResponse<SaleOrderBean>> {
        var map = hashMapOf<String, Any>()
                .apply {
                    this["startDate"] = startDate
                    this["endDate"] = endDate
                    this["pageNo"] = pageNo
                    this["pageSize"] = pageSize
                }
        return mApi.listOrder(map)
    }

    /**
     * The order id goes under saleOrderId here, but under orderId in suyuanDetail.
     */
    fun orderDetail(saleOrderId: String): Observable<BaseResponse<SaleDetailBean>> {
        var map = hashMapOf<String, Any>()
                .apply {
                    this["saleOrderId"] = saleOrderId

                }
        return mApi.orderDetail(map)
    }

    fun listSuyuan(startDate: String, endDate: String, pageNo: Int, pageSize: Int): Observable<PagingResponse<SuyuanBean>> {
        var map = hashMapOf<String, Any>()
                .apply {
                    this["startDate"] = startDate
                    this["endDate"] = endDate
                    this["pageNo"] = pageNo
                    this["pageSize"] = pageSize
                }
        return mApi.listSuyuan(map)
    }

    /**
     * The result is a ResultListBean of SuyuanDetailBean rather than a single bean.
     */
    fun suyuanDetail(orderId: String): Observable<BaseResponse<ResultListBean<SuyuanDetailBean>>> {
        var map = hashMapOf<String, Any>()
                .apply {
                    this["orderId"] = orderId
                }
        return mApi.suyuanDetail(map)
    }
}
