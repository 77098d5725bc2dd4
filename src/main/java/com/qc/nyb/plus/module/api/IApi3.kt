/*
 * Declares the HTTP endpoints that return option lists and search results for crops, farms, plots
 * and branches, devices and their channels, pesticide and fertilizer types, suppliers, stock,
 * staff and per-device reading elements. Retrofit builds the implementation at runtime from the
 * annotations, and each method returns an RxJava Observable wrapping one HTTP request, so nothing
 * is sent until the caller subscribes. Every method is a POST, yet all arguments travel as URL
 * query parameters rather than in a request body. Paths have no leading slash, so they resolve
 * against the base URL of the Retrofit instance that creates this interface.
 */
package com.qc.nyb.plus.module.api

import com.qc.nyb.plus.data.AccountOpt
import com.qc.nyb.plus.data.BatchOpt
import com.qc.nyb.plus.data.CropOpt
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.data.DevMassifOptList
import com.qc.nyb.plus.data.DevOptList
import com.qc.nyb.plus.data.DevOpts
import com.qc.nyb.plus.data.ElementOpt
import com.qc.nyb.plus.data.FarmOpt
import com.qc.nyb.plus.data.FarmWorkOpt
import com.qc.nyb.plus.data.MassifTypeOptList
import com.qc.nyb.plus.data.MaterialOpt
import com.qc.nyb.plus.data.Opt
import com.qc.nyb.plus.data.PeriodOpt
import com.qc.nyb.plus.data.PeriodWithExecutorOpt
import com.qc.nyb.plus.data.PesticideOpt2
import com.qc.nyb.plus.data.PlantingCycleOpt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ListResp

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IApi3 {

    /*getCropOpt 作物下拉列表*/
    @POST("nybapp/batch/searchBatchList")
    fun getCropOpt(
        @Query("search_EQ_farmId") farmKey: String? = null,
        @Query("pageSize") pageSize: Int, @Query("pageNo") pageNum: Int,
        @Query("search_LIKE_cropName") searchContent: String? = null,
        @Query("search_EQ_status") status: String? = null, @Query("batchFinish") isBatchFinish: Boolean = false
    ): Observable<ListResp<CropOpt>>

    /*getDevMassifOpt 当前果园/分支结构*/
    @POST("nybapp/massif/getDeviceSelectDataByFarmId")
    fun getDevMassifOpt(@Query("farmId") farmKey: String): Observable<BaseResp<DevMassifOptList>>

    /*getFarmMassifOpt 当前果园/分支结构*/
    @POST("nybapp/base/getFarms")
    fun getFarmMassifOpt(): Observable<BaseResp<ListDto<FarmOpt>>>

    /*getMassifTypeOpt 生产设备分布 分支 分区 结构*/
    @POST("nybapp/massif/index")
    fun getMassifTypeOpt(): Observable<BaseResp<MassifTypeOptList>>

    /*getPesticideOpt 农药类型*/
    @POST("nybapp/farmSource/getNongyaoTypes")
    fun getPesticideOpt(): Observable<BaseResp<ListDto<Opt>>>

    /*searchPesticide 搜索农药*/
    @POST("nybapp/farmSource/findPesticide")
    fun searchPesticide(@Query("nameOrNum") searchContent: String): Observable<BaseResp<ListDto<PesticideOpt2>>>

    /*getFertilizerOpt 肥料类型*/
    @POST("nybapp/farmSource/getFertilizerTypes")
    fun getFertilizerOpt(): Observable<BaseResp<ListDto<Opt>>>

    /*getChannelOpt 通道下拉*/
    @POST("nybapp/base/getCaramerChannleByBatchIdAndDeviceId")
    fun getChannelOpt(@Query("batchId") batchKey: String, @Query("deviceId") devKey: String): Observable<BaseResp<Dev.ChannelList>>

    /*getDevOpt 通过批次查询设备*/
    @POST("nybapp/base/getCaramerDeviceByBatchId")
    fun getDevOpt(@Query("batchId") batchKey: String): Observable<BaseResp<DevOptList>>

    /*getBatchOpt 根据设备查 批次*/
    @POST("nybapp/massif/getDeviceById")
    fun getBatchOpt(@Query("id") devKey: String,
                    @Query("massifIds") massifKey: String): Observable<BaseResp<BatchOpt>>

    /*getDevCategoryOpt 设备种类*/
    @POST("nybapp/systemdata/device/getSelect")
    fun getDevCategoryOpt(): Observable<BaseResp<ListDto<Opt>>>

    /*getAccountOpt 获取登录手机号下拉列表*/
    @POST("admin/getMobileUser")
    fun getAccountOpt(@Query("mobile") mobile: String): Observable<BaseResp<ListDto<AccountOpt>>>

    /*getPeriodWithExecutorOpt 计划*/
    @POST("nybapp/batch/farmwork/addFarmActPlan")
    fun getPeriodWithExecutorOpt(@Query("batchId") id: String): Observable<BaseResp<PeriodWithExecutorOpt>>

    /*getCompanyOpt 公司*/
    @POST("nybapp/systemdata/device/getSubCompany")
    fun getCompanyOpt(): Observable<BaseResp<ListDto<Opt>>>

    /*获取私有设备种类*/
    @POST("nybapp/massif/deviceTypeSelect")
    fun getDetTypeOpts(): Observable<BaseResp<DevOpts>>

    /*getPlantingCycleOpt*/
    @POST("nybapp/batch/getDefulePeriod")
    fun getPlantingCycleOpt(): Observable<BaseResp<ListDto<PlantingCycleOpt>>>

    /*getFarmWorkOpt*/
    @POST("nybapp/batch/farmwork/selectFarmWork")
    fun getFarmWorkOpt1(@Query("name") name: String? = null): Observable<BaseResp<ListDto<FarmWorkOpt>>>

    /*getFarmWorkOpt2 根据 批次 或 搜索名获取农事动作*/
    @POST("nybapp/batch/farmwork/selectFarmWork")
    fun getFarmWorkOpt2(@Query("name") searchContent: String? = null, @Query("batchId") batchKey: String? = null): Observable<BaseResp<ListDto<Opt>>>

    /*getPeriodOpt*/
    @POST("nybapp/batch/farmwork/getBatchPeriods")
    fun getPeriodOpt(@Query("productionBatchId") batchKey: String): Observable<BaseResp<ListDto<PeriodOpt>>>

    /*getFarmWorkOpt3 根据 农事周期 获取农事动作*/
    @POST("nybapp/batch/getFarmworkByPeriod")
    fun getFarmWorkOpt3(@Query("periodId") periodKey: String): Observable<BaseResp<ListDto<Opt>>>

    /**
     * Takes no arguments, so the request carries no query parameters of its own and which
     * suppliers come back is decided on the server. The result has the same BaseResp<ListDto<Opt>>
     * shape as the pesticide type, fertilizer type, device category and company lookups, so one
     * option-list handler can consume any of them.
     */
    @POST("nybapp/farmSource/getSuppliers")
    fun getSupplierOpt(): Observable<BaseResp<ListDto<Opt>>>

    /*库存管理*/
    @POST("nybapp/base/farmSourceList")
    fun getMaterialOpt(@QueryMap map: HashMap<String, Any>): Observable<ListResp<MaterialOpt>>

    /*仓管人员*/
    @POST("nybapp/massif/getMassifManagers")
    fun getWarehouseKeeperOpt(@Query("farmId") id: String): Observable<BaseResp<ListDto<Opt>>>

    /*检索作物*/
    @POST("nybapp/batch/findCrops")
    fun searchCrop(
        @Query("farmId") farmKey: String?,
        @Query("name") searchContent: String
    ): Observable<BaseResp<ListDto<Opt>>>

    /*执行人*/
    @POST("nybapp/batch/farmwork/getStaffs")
    fun getExecutorOpt(@Query("productionBatchId") batchKey: String): Observable<BaseResp<ListDto<Opt>>>

    /*江禹 设备值查询*/
    @POST("nybapp/jiangyu/stat/elementList")
    fun getJYDevElementOpt(@Query("deviceSn") sn: String): Observable<BaseResp<ListDto<ElementOpt>>>

    /*重庆 设备值查询*/
    @POST("nybapp/xphchongqing/stat/elementList")
    fun getCQDevElementOpt(@Query("batchId") batchKey: String? = null, @Query("deviceSn") sn: String): Observable<BaseResp<ListDto<ElementOpt>>>

    /*水肥 设备值查询*/
    @POST("nybapp/xphshuifei/stat/elementList")
    fun getSFDevElementOpt(@Query("batchId") batchKey: String? = null, @Query("deviceSn") sn: String): Observable<BaseResp<ListDto<ElementOpt>>>

    /*设备值查询*/
    @POST("nybapp/device/stat/elementList")
    fun getDevElementOpt(@Query("batchId") batchKey: String? = null, @Query("deviceSn") sn: String): Observable<BaseResp<ListDto<ElementOpt>>>

}
