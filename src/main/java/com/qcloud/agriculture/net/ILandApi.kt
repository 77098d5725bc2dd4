/*
 * Declares the Retrofit endpoints for land parcels: list, fetch one, add, update and delete. It
 * also declares lookups for parcel managers, parcel types, home-page map data and device details.
 * Every method is a POST whose map entries go out as URL query parameters through @QueryMap, not
 * as a request body. Replies are wrapped in BaseResponse; the list-style lookups wrap their rows
 * in ReturnDataBean, and the writes return a bare JSONObject.
 */
package com.qcloud.agriculture.net

import com.qcloud.agriculture.beans.DeviceDetailBean
import com.qcloud.agriculture.beans.LandBean
import com.qcloud.agriculture.beans.LandMapBean
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.beans.KeyValueBean
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import io.reactivex.Observable

import java.util.HashMap

import org.json.JSONObject

import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ILandApi {
    @POST("api/mobile/massif/list")
    fun list(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<LandBean>>>

    @POST("api/mobile/massif/getMassifById")
    fun detail(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<LandBean>>

    @POST("api/mobile/massif/add")
    fun add(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("api/mobile/massif/update")
    fun edit(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("api/mobile/massif/delete")
    fun delete(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /**
     * Served from the plants path although declared with the parcel calls.
     */
    @POST("api/mobile/plants/getMassifManagers")
    fun getLandChargePerson(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<IdNameBean>>>

    /**
     * Returns a single LandMapBean, not a list of rows.
     */
    @POST("api/mobile/homepage/list")
    fun home(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<LandMapBean>>

    @POST("api/mobile/plants/getLotType")
    fun getLandType(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<KeyValueBean>>>

    @POST("api/mobile/homepage/showDevice")
    fun getDeviceInfo(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<DeviceDetailBean>>

}
