/*
 * Retrofit interface for the statistics endpoint.
 */
package com.qcloud.statistics.net

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.statistics.beans.XYListBean

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * desc   : 数据统计API
 */
interface IStatisticsApi {

    /**
     * Each map entry becomes a query parameter on the POST, and an empty map adds none.
     */
    @POST("api/mobile/device/appDeviceData")
    fun countOfPlant(@QueryMap param: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<XYListBean>>>

}
