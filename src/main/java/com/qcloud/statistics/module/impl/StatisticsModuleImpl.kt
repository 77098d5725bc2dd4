/*
 * Implements the statistics module by forwarding to a Retrofit API. FrameRequest builds that API
 * once for each instance of this class.
 */
package com.qcloud.statistics.module.impl

import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.network.FrameRequest
import com.qcloud.statistics.beans.XYListBean
import com.qcloud.statistics.net.IStatisticsApi

import io.reactivex.Observable

class StatisticsModuleImpl : BaseModuleImpl() {

    private val mApi = FrameRequest.getInstance()
        .createRequest(IStatisticsApi::class.java)

    fun countOfPlant(): Observable<BaseResponse<ReturnDataBean<XYListBean>>> {
        // The map is left empty, so the request carries no query parameters.
        val map = java.util.HashMap<String, Any>()
        return mApi.countOfPlant(map)
    }
}
