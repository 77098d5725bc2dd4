/*
 * Declares the land operations callers use. Each method returns a ModuleCall over a BaseResponse.
 * The ProxyTarget annotation names LandModuleImpl, which has methods with the same names and
 * parameters that return an Observable of the same response type. Callers depend only on this
 * interface, and the request parameters are built on the implementation side.
 */
package com.qcloud.agriculture.module

import com.qcloud.agriculture.beans.DeviceDetailBean
import com.qcloud.agriculture.beans.LandBean
import com.qcloud.agriculture.beans.LandMapBean
import com.qcloud.agriculture.module.impl.LandModuleImpl
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.beans.KeyValueBean
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import org.json.JSONObject

/**
 * @Description : 地块模块
 */
@ProxyTarget(LandModuleImpl::class)
interface ILandModule : BaseModule {

    /**
     * 首页列表
     * @param farmId 农场ID
     */
    fun home(farmId: String):ModuleCall<BaseResponse<LandMapBean>>


    /**
     * 地块列表
     * @param pageNo 当前页
     * @param pageSize 每页显示条数
     */
    fun list(pageNo:Int,pageSize:Int):ModuleCall<BaseResponse<ReturnDataBean<LandBean>>>


    /**
     * 删除地块
     * @param id 地块ID
     */
    fun delete(id:String):ModuleCall<BaseResponse<JSONObject>>


    /**
     * 地块详情
     * @param id 地块ID
     */
    fun detail(id:String):ModuleCall<BaseResponse<LandBean>>


    /**
     * Takes no arguments; the implementation sends an empty parameter map, and the result is a
     * ReturnDataBean of IdNameBean.
     */
    fun getLandChargePerson() : ModuleCall<BaseResponse<ReturnDataBean<IdNameBean>>>


    /**
     * Also takes no arguments; the result is a ReturnDataBean of KeyValueBean.
     */
    fun getLandType():ModuleCall<BaseResponse<ReturnDataBean<KeyValueBean>>>

    /**
     * 保存地块，id不为空时编辑，否则新增
     * @param id 地块ID
     */
    fun save(id:String,farmId:String,name:String,acreage:Double,lotType:Int,administrant:String,longitudeLatitude:String):ModuleCall<BaseResponse<JSONObject>>


    /**
     * The implementation sends deviceId as its only parameter.
     */
    fun getDeviceInfo(deviceId:String):ModuleCall<BaseResponse<DeviceDetailBean>>
}
