/*
 * Declares the HTTP endpoints for device lists, element analysis, videos, company and farm
 * assignment, and switch control. Each method is a Retrofit POST whose parameters come from a
 * @QueryMap, so map entries go into the URL query as strings rather than into a request body. Each
 * returns an RxJava Observable of the parsed response wrapper. MonitorModuleImpl builds every map
 * and is the caller shown.
 */
package com.qcloud.monitor.net

import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.monitor.beans.BindResp
import com.qcloud.monitor.beans.DeviceBean
import com.qcloud.monitor.beans.DeviceOptionBean
import com.qcloud.monitor.beans.ElementBean
import com.qcloud.monitor.beans.MonitorDataBean
import com.qcloud.monitor.beans.SFDeviceDto
import com.qcloud.monitor.beans.SFDeviceSwitchStatusDto
import com.qcloud.monitor.beans.VideoHomepageBean
import com.qcloud.monitor.beans.XYListBean
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IMonitorApi {

    @POST("api/mobile/device/deviceList")
    fun listDevice(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<DeviceBean>>>

    @POST("api/mobile/device/elementList")
    fun listElement(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    /**
     * These three analysis endpoints share the type, deviceSns and element keys. loadChartData
     * chooses among them by countType.
     */
    @POST("api/mobile/device/elementAnalysisByThirtyDays")
    fun countOf30(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<XYListBean>>>

    @POST("api/mobile/device/elementAnalysisByMonth")
    fun countOfMonth(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<XYListBean>>>

    @POST("api/mobile/device/elementAnalysisBetweenDate")
    fun countOfDate(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<XYListBean>>>

    /**
     * Takes pageNo and pageSize and, unlike the others, returns the PagingResponse wrapper.
     */
    @POST("api/mobile/device/list")
    fun getDeviceList(@QueryMap map: HashMap<String, Any>): Observable<PagingResponse<DeviceBean>>

    @POST("api/mobile/device/unbind")
    fun unbindDevice(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("api/mobile/device/deviceToSubCompany")
    fun distributeDevice(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("api/mobile/device/getSubCompany")
    fun getSubsidiaryList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<OptionString>>>

    @POST("api/mobile/device/assignToFarm")
    fun bindFarm(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<BindResp>>

    /**
     * Receives the paging, device, channel, elementKey and date-filter keys that getVideoList
     * assembles.
     */
    @POST("api/mobile/device/appVideos")
    fun getVideoList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<VideoHomepageBean>>

    /**
     * Called with an empty map, so no parameters are sent.
     */
    @POST("api/mobile/device/companyDevice")
    fun getDeviceOption(@QueryMap hashMap: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<DeviceOptionBean>>>

    /**
     * Same path as listDevice, but the reply is parsed into DeviceOptionBean instead of
     * DeviceBean.
     */
    @POST("api/mobile/device/deviceList")
    fun getDeviceOptionBaseOnKeyElement(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<DeviceOptionBean>>>

    @POST("api/mobile/device/appDeviceData")
    fun getKeyElementDetails(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<MonitorDataBean>>>

    @POST("api/mobile/scene/shuifei/getState")
    fun getSFDeviceSwitchStatus(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<SFDeviceSwitchStatusDto>>

    /**
     * Receives deviceId and onOrOff, plus ctlCode only when updateSFDeviceStatus got ids.
     */
    @POST("api/mobile/scene/shuifei/onOrOff")
    fun updateSFDeviceStatus(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("api/mobile/scene/shuifei/getCtList")
    fun getSFDeviceTapList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<SFDeviceDto>>>

}
