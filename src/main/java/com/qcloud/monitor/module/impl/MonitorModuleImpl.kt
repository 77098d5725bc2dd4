/*
 * Builds the query-parameter maps for monitoring, video and device-control requests and passes
 * each to the IMonitorApi client, returning that call's Observable unchanged. One client is
 * created per instance and every method uses it, with no other shared state, so the methods can be
 * called in any order. Most methods copy their arguments straight into keys. loadChartData picks
 * one of three endpoints from countType, and getVideoList decides which date filters to send.
 * Nothing is subscribed here, so the caller's subscription starts each request.
 */
package com.qcloud.monitor.module.impl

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
import com.qcloud.monitor.net.IMonitorApi
import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.network.FrameRequest

import io.reactivex.Observable

class MonitorModuleImpl : BaseModuleImpl() {

    /**
     * Built once per instance through FrameRequest, and each method below sends through this one
     * client.
     */
    private val mApi: IMonitorApi = FrameRequest.getInstance().createRequest(IMonitorApi::class.java)


    /**
     * Type is the only parameter. getDeviceOptionBaseOnKeyElement reaches the same path but sends
     * type as a String.
     */
    fun listDevice(type: Int): Observable<BaseResponse<ReturnDataBean<DeviceBean>>> {

        val map = hashMapOf<String, Any>(
                "type" to type
        )

        return mApi.listDevice(map)
    }

    fun listElement(type: Int, deviceId: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> {

        val map = hashMapOf<String, Any>(
                "type" to type,
                "deviceId" to deviceId
        )

        return mApi.listElement(map)
    }

    /**
     * The three base keys go on every call, and countType adds the extra keys and picks the
     * endpoint. For example, countType 3 with month "05" sends type, deviceSns, element and month
     * to countOfMonth. Any other value but 7, such as 1, sends only the base keys to countOf30 and
     * ignores month, startDate and endDate.
     */
    fun loadChartData(countType: Int, type: Int, deviceSns: String, element: String, month: String, startDate: String, endDate: String): Observable<BaseResponse<ReturnDataBean<XYListBean>>> {

        val map = hashMapOf<String, Any>(
                "type" to type,
                "deviceSns" to deviceSns,
                "element" to element
        )

        return when (countType) {
            3 -> {
                map["month"] = month
                mApi.countOfMonth(map)
            }
            7 -> {
                map["startDate"] = startDate
                map["endDate"] = endDate
                mApi.countOfDate(map)
            }
            else -> {
                mApi.countOf30(map)
            }
        }
    }

    fun getDeviceList(pageNo: Int, pageSize: Int): Observable<PagingResponse<DeviceBean>> {
        return mApi.getDeviceList (hashMapOf("pageNo" to pageNo, "pageSize" to pageSize))
    }

    fun unbindDevice(id: String): Observable<BaseResponse<Any>> {
        return mApi.unbindDevice (hashMapOf("deviceId" to id))
    }

    fun distributeDevice(idDevice: String, idCompany: String): Observable<BaseResponse<Any>> {
        return mApi.distributeDevice (hashMapOf("deviceId" to idDevice, "companyId" to idCompany))
    }

    fun getSubsidiaryList(): Observable<BaseResponse<ReturnDataBean<OptionString>>> {
        // An empty map, so the request carries no query parameters.
        return mApi.getSubsidiaryList(HashMap<String, Any>())
    }

    fun bindFarm(idFarm: String, idDevice: String): Observable<BaseResponse<BindResp>> {
        return mApi.bindFarm (hashMapOf("farmId" to idFarm, "deviceId" to idDevice))
    }

    /**
     * With no dates, no month and lastThirtyDays false, this sends only pageSize, pageNo,
     * elementKey and lately "0". It adds seriNum and elementChannel when those arguments are
     * given.
     */
    fun getVideoList(pageSize: Int, pageNo: Int, device: String? = null, videoChannel: String? = null, startDate: String? = null, endDate: String? = null, lastThirtyDays: Boolean = false, month: String? = null): Observable<BaseResponse<VideoHomepageBean>> = mApi.run {
        this.getVideoList(HashMap<String, Any>().apply {
            this["pageSize"] = pageSize
            this["pageNo"] = pageNo
            if (device != null) this["seriNum"] = device
            if (videoChannel != null) this["elementChannel"] = videoChannel
            // Sent with the fixed value 30 on every call, whatever the arguments.
            this["elementKey"] = 30
            // date range, "lately" and month filters are sent only when the others are absent
            if (month.isNullOrEmpty() && !lastThirtyDays) {
                if (startDate != null) this["startDate"] = startDate
                if (endDate != null) this["endDate"] = endDate
            }
            // A call with only startDate set therefore sends startDate and no lately key.
            if (startDate.isNullOrEmpty() && endDate.isNullOrEmpty() && month.isNullOrEmpty()) this["lately"] = if (lastThirtyDays) "1" else "0"
            // A call with only month "05" sends month, with no lately and no date keys.
            if (startDate.isNullOrEmpty() && endDate.isNullOrEmpty() && !lastThirtyDays && (month != null)) this["month"] = month
        })
    }

    fun getDeviceOption(): Observable<BaseResponse<ReturnDataBean<DeviceOptionBean>>> = mApi.getDeviceOption(HashMap())

    fun getDeviceOptionBaseOnKeyElement(type: String): Observable<BaseResponse<ReturnDataBean<DeviceOptionBean>>> = mApi.run { getDeviceOptionBaseOnKeyElement(hashMapOf("type" to type)) }

    /**
     * deviceId is always sent. The other filters go in only when non-null, because the map's Any
     * values cannot hold null.
     */
    fun getKeyElementDetails(id: String, startDate: String? = null, endDate: String? = null, type: String? = null): Observable<BaseResponse<ReturnDataBean<MonitorDataBean>>> {
        return mApi.run {
            getKeyElementDetails(HashMap<String, Any>().apply {
                this["deviceId"] = id
                if (startDate != null) this["startDate"] = startDate
                if (endDate != null) this["endDate"] = endDate
                if (type != null) this["type"] = type
            })
        }
    }

    fun getSFDeviceSwitchStatus(id: String): Observable<BaseResponse<SFDeviceSwitchStatusDto>> {
        return mApi.getSFDeviceSwitchStatus(hashMapOf("deviceId" to id))
    }

    /**
     * The optional ids argument is sent under the ctlCode key and is left out entirely when null.
     */
    fun updateSFDeviceStatus(id: String, onOrOff: String, ids: String? = null): Observable<BaseResponse<Any>> {
        return mApi.updateSFDeviceStatus(HashMap<String, Any>().apply {
            this["deviceId"] = id
            this["onOrOff"] = onOrOff
            if (ids != null) this["ctlCode"] = ids
        })
    }

    /**
     * Both filters are optional, so a call with no arguments sends an empty map.
     */
    fun getSFDeviceTapList(idDevice: String? = null, tapStatus: String? = null): Observable<BaseResponse<ReturnDataBean<SFDeviceDto>>> {
        return mApi.getSFDeviceTapList(HashMap<String, Any>().apply {
            if (idDevice != null) this["deviceId"] = idDevice
            if (tapStatus != null) this["status"] = tapStatus
        })
    }

}
