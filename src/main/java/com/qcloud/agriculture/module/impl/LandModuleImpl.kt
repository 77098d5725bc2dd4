/*
 * Turns each land call's arguments into a string-keyed parameter map and passes it to the matching
 * ILandApi method, returning that Observable as it is. All methods share one ILandApi that is
 * built when the instance is created, and none keeps other state between calls. Only save
 * branches, choosing between the edit and add endpoints.
 */
package com.qcloud.agriculture.module.impl

import com.qcloud.agriculture.beans.DeviceDetailBean
import com.qcloud.agriculture.beans.LandBean
import com.qcloud.agriculture.beans.LandMapBean
import com.qcloud.agriculture.net.ILandApi
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.beans.KeyValueBean
import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.network.FrameRequest
import com.qcloud.qclib.utils.StringUtil

import io.reactivex.Observable

import org.json.JSONObject

class LandModuleImpl : BaseModuleImpl() {

    /**
     * Built once per instance through the FrameRequest singleton; every method below sends its
     * request through it.
     */
    private val mApi: ILandApi = FrameRequest.getInstance().createRequest(ILandApi::class.java)

    fun home(farmId: String): Observable<BaseResponse<LandMapBean>> {
        val map = hashMapOf<String, Any>()
        map["farmId"] = farmId
        return mApi.home(map)
    }


    /**
     * The page numbers are sent as Int values, so the map is typed String to Any.
     */
    fun list(pageNo: Int, pageSize: Int): Observable<BaseResponse<ReturnDataBean<LandBean>>> {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        return mApi.list(map)
    }


    fun delete(id: String): Observable<BaseResponse<JSONObject>> {
        val map = hashMapOf<String, Any>()
        map["id"] = id
        return mApi.delete(map)
    }


    fun detail(id: String): Observable<BaseResponse<LandBean>> {
        val map = hashMapOf<String, Any>()
        map["id"] = id
        return mApi.detail(map)
    }


    /**
     * No filters are sent, but the API method still receives a map, here an empty one.
     */
    fun getLandChargePerson(): Observable<BaseResponse<ReturnDataBean<IdNameBean>>> {
        val map = hashMapOf<String, Any>()
        return mApi.getLandChargePerson(map)
    }


    fun getLandType(): Observable<BaseResponse<ReturnDataBean<KeyValueBean>>> {
        val map = hashMapOf<String, Any>()
        return mApi.getLandType(map)
    }

    /**
     * farmId, name, acreage, lotType and administrant are sent in both branches.
     */
    fun save(id: String, farmId: String, name: String, acreage: Double, lotType: Int, administrant: String, longitudeLatitude: String): Observable<BaseResponse<JSONObject>> {
        val map = hashMapOf<String, Any>()
                .apply {
                    put("farmId", farmId)
                    put("name", name)
                    put("acreage", acreage)
                    put("lotType", lotType)
                    put("administrant", administrant)
                }
        // A non-blank id means edit: id is added and longitudeLatitude is left out. For example,
        // id "12" calls edit with six keys, while id "" calls add, also with six keys, with
        // longitudeLatitude in place of id.
        if (StringUtil.isNotBlank(id)) {
            map["id"] = id
            return mApi.edit(map)
        } else {
            map.run {
                put("longitudeLatitude", longitudeLatitude)
            }
            return mApi.add(map)
        }
    }

    fun getDeviceInfo(deviceId: String): Observable<BaseResponse<DeviceDetailBean>> {
        val map = hashMapOf<String, Any>()
        map.put("deviceId", deviceId)
        return mApi.getDeviceInfo(map)
    }
}
