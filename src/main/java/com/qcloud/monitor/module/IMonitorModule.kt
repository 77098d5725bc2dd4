/*
 * Declares the monitoring module's calls: video listing, device and factor options, chart data,
 * binding and distributing devices, and SF device tap status and switching. Each call returns a
 * ModuleCall wrapping a typed response. The ProxyTarget annotation names MonitorModuleImpl for
 * this interface, and defaulted parameters let callers leave out optional filters.
 */
package com.qcloud.monitor.module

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
import com.qcloud.monitor.module.impl.MonitorModuleImpl
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

@ProxyTarget(MonitorModuleImpl::class)
interface IMonitorModule:BaseModule {

    /**
     * Only pageSize and pageNo are required. The device, channel, dates and month default to null,
     * and lastThirtyDays defaults to false.
     */
    fun getVideoList(pageSize: Int, pageNo: Int, device: String? = null, videoChannel: String? = null, startDate: String?= null, endDate: String?= null, lastThirtyDays: Boolean = false, month: String?= null): ModuleCall<BaseResponse<VideoHomepageBean>>

    fun getDeviceOption(): ModuleCall<BaseResponse<ReturnDataBean<DeviceOptionBean>>>
    /**
     * Returns the same result type as getDeviceOption, narrowed by a type string, whereas
     * listDevice takes an Int type.
     */
    fun getDeviceOptionBaseOnKeyElement(type:String): ModuleCall<BaseResponse<ReturnDataBean<DeviceOptionBean>>>

    /**
     * The date range and type default to null, so a caller can pass only id.
     */
    fun getKeyElementDetails(id: String, startDate: String? = null, endDate: String? = null, type: String? = null): ModuleCall<BaseResponse<ReturnDataBean<MonitorDataBean>>>

    /**
     * 获取设备监测列表
     */
    fun listDevice(type: Int): ModuleCall<BaseResponse<ReturnDataBean<DeviceBean>>>

    /**
     * 获取监测因子
     */
    fun listElement(type: Int,deviceId:String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>

    /**
     * 获取监测曲线图数据
     */
    fun loadChartData(
        countType: Int,
        type: Int,
        deviceSns: String,
        element: String,
        month:String,
        startDate:String,
        endDate:String
    ): ModuleCall<BaseResponse<ReturnDataBean<XYListBean>>>

    fun unbindDevice(id: String): ModuleCall<BaseResponse<Any>>
    fun bindFarm(idFarm: String?, idDevice: String): ModuleCall<BaseResponse<BindResp>>
    /**
     * Returns a PagingResponse, unlike the other list calls. Its arguments are pageNo then
     * pageSize, the reverse of getVideoList's order.
     */
    fun getDeviceList(pageNo: Int, pageSize: Int): ModuleCall<PagingResponse<DeviceBean>>

    fun getSubsidiaryList(): ModuleCall<BaseResponse<ReturnDataBean<OptionString>>>
    fun distributeDevice(idDevice: String, idCompany: String): ModuleCall<BaseResponse<Any>>

    /**
     * Both filters default to null, so the call can be made with neither.
     */
    fun getSFDeviceTapList(idDevice: String? = null, tapStatus: String? = null): ModuleCall<BaseResponse<ReturnDataBean<SFDeviceDto>>>

    fun getSFDeviceSwitchStatus(id: String): ModuleCall<BaseResponse<SFDeviceSwitchStatusDto>>
    /**
     * onOrOff is passed as a String, and ids is optional with a null default.
     */
    fun updateSFDeviceStatus(id: String, onOrOff: String, ids: String? = null): ModuleCall<BaseResponse<Any>>
}
