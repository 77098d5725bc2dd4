/*
 * Declares the HTTP endpoints that change server records: device naming, unbinding, farm
 * assignment and distribution to a sub-company, plot and branch create, edit and delete, batch and
 * farm-work plans, and stock entries with their in and out records. Each method is a POST whose
 * arguments go into the URL query string and returns an Observable that sends the request only on
 * subscription, so a caller that never subscribes changes nothing. Create and update calls take a
 * caller-filled HashMap whose entries become query parameters, so the field names the server
 * expects live with the code that fills each map.
 */
package com.qc.nyb.plus.module.api

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.resp.BaseResp

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IApi4 {

    /*openDevice*/
    @POST("nybapp")
    fun openDevice(@Query("p1") pic: String, @Query("p2") data: String): Observable<BaseResp<Any>>

    /*modifyDeviceName 编辑设备名称*/
    @POST("nybapp/systemdata/device/updateDeviceName")
    fun modifyDeviceName(@Query("deviceId") devKey: String, @Query("deviceName") devName: String): Observable<BaseResp<Any>>

    /*unbindDevice 拆绑设备*/
    @POST("nybapp/systemdata/device/unbind")
    fun unbindDevice(@Query("id") devKey: String): Observable<BaseResp<Any>>

    /*changeFarm 修改所属果园*/
    @POST("nybapp/systemdata/device/assignToFarm")
    fun changeFarm(@Query("deviceId") devKey: String, @Query("farmId") farmKey: String): Observable<BaseResp<Dev.Dto2>>

    /*deleteDev 私有设备删除*/
    @POST("nybapp/massif/delDevice")
    fun deleteDev(@Query("oldDeviceId") devKey: String): Observable<BaseResp<Any>>

    /*私有设备添加*/
    @POST("nybapp/massif/addDevice")
    fun addDevice(@QueryMap map: HashMap<String, Any?>): Observable<BaseResp<Any>>

    /*addMassif 添加分区（分支）*/
    @POST("nybapp/massif/add")
    fun addMassif(@QueryMap map: HashMap<String, Any?>): Observable<BaseResp<Any>>

    /*modifyMassif 编辑分支分区*/
    @POST("nybapp/massif/update")
    fun modifyMassif(@QueryMap map: HashMap<String, Any?>): Observable<BaseResp<Any>>

    /*deleteMassif 删除分支（分区）*/
    @POST("nybapp/massif/delete")
    fun deleteMassif(@Query("id") massifKey: String): Observable<BaseResp<Any>>

    /*distributeDevice 设备分配给下级*/
    @POST("nybapp/systemdata/device/deviceToSubCompany")
    fun distributeDevice(@Query("deviceId") devKey: String, @Query("companyId") companyKey: String): Observable<BaseResp<Any>>

    /*createBatch 添加批次*/
    @POST("nybapp/batch/add")
    fun createBatch(@QueryMap map: HashMap<String, Any?>): Observable<BaseResp<Any>>

    /*updateBatch*/
    @POST("nybapp/batch/update")
    fun updateBatch(@QueryMap map: HashMap<String, Any?>): Observable<BaseResp<Any>>

    /*createFarmWork*/
    @POST("nybapp/batch/farmwork/addFinishBatchPeriodPlan")
    fun createFarmWork1(@QueryMap map: HashMap<String, Any?>): Observable<BaseResp<Any>>

    /*createFarmWork2*/
    @POST("nybapp/batch/farmwork/saveFarmActPlan")
    fun createFarmWork2(@QueryMap map: HashMap<String, Any?>): Observable<BaseResp<Any>>

    /*删除农事记录*/
    @POST("nybapp/batch/farmwork/deleteBatchPeriodPlan")
    fun deleteFarmWork(@Query("planId") planId: String): Observable<BaseResp<Any>>

    /*modifyFarmWork*/
    @POST("nybapp/batch/farmwork/updateFinishBatchPeriodPlan")
    fun modifyFarmWork(@QueryMap map: HashMap<String, Any?>): Observable<BaseResp<Any>>

    /*modifyFarmWork2*/
    @POST("nybapp/batch/farmwork/updateBatchPeriodPlan")
    fun modifyFarmWork2(@QueryMap map: HashMap<String, Any?>): Observable<BaseResp<Any>>

    /*执行 农事记录*/
    @POST("nybapp/batch/farmwork/saveBatchPeriodPlan")
    fun executeFarmWork(@QueryMap map: HashMap<String, Any?>): Observable<BaseResp<Any>>

    /*入库*/
    @POST("nybapp/farmSource/stock")
    fun inStock(@QueryMap map: HashMap<String, Any?>): Observable<BaseResp<Any>>

    /*出库*/
    @POST("nybapp/farmSource/saveDistribute")
    fun outStock(@QueryMap map: HashMap<String, Any?>): Observable<BaseResp<Any>>

    /*添加库存*/
    @POST("nybapp/farmSource/add")
    fun createStock(@QueryMap map: HashMap<String, Any?>): Observable<BaseResp<Any>>

    /*deleteStock 删除库存*/
    @POST("nybapp/farmSource/delete")
    fun deleteStock(@Query("id") id: String): Observable<BaseResp<Any>>

    /*updateStock*/
    @POST("nybapp/farmSource/update")
    fun updateStock(@QueryMap map: HashMap<String, Any?>): Observable<BaseResp<Any>>

    /*入库 删除记录*/
    @POST("nybapp/farmSource/inventory/sourceInDelete")
    fun deleteStockRecord1(@Query("id") id: String): Observable<BaseResp<Any>>

    /*出库 删除记录*/
    @POST("nybapp/farmSource/inventory/sourceOutDelete")
    fun deleteStockRecord2(@Query("id") id: String): Observable<BaseResp<Any>>

}
