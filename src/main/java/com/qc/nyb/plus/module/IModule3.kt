/*
 * Declares the lookups that return option data for selection lists and searches. Each method takes
 * filter keys, search text or paging values and returns a response that wraps the requested option
 * type. Almost every method returns a ModuleCall around BaseResp or ListResp. The exceptions are
 * getSupplierOpt2 and getWarehouseKeeperOpt2, which return an RxJava Observable of the same
 * payload as their ...1 counterparts. The @ProxyTarget annotation ties the interface to Module3,
 * which holds the implementations.
 */
package com.qc.nyb.plus.module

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
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget

import io.reactivex.Observable

/**
 * getCropOpt and getMaterialOpt are the two paged queries: they take pageSize and pageNum and
 * return ListResp rather than BaseResp<ListDto>, so callers track the page themselves. Parameters
 * that have defaults can be left out by using named arguments.
 */
@ProxyTarget(Module3::class)
interface IModule3 : BaseModule {

    /** 获取检测时段下拉列表 */
    fun getPeriodOpt(key: String): ModuleCall<BaseResp<ListDto<PeriodOpt>>>

    /** 获取指定批次执行人下拉列表 */
    fun getExecutorOpt(batchKey: String): ModuleCall<BaseResp<ListDto<Opt>>>

    /** 根据 id 获取账号下拉列表 */
    fun getAccountOpt(id: String): ModuleCall<BaseResp<ListDto<AccountOpt>>>

    /** 根据id获取检测时段, 检测内容, 日常监测执行人下拉列表 */
    fun getPeriodWithExecutorOpt(id: String): ModuleCall<BaseResp<PeriodWithExecutorOpt>>

    /** 获取供应商下拉列表 */
    fun getSupplierOpt1(): ModuleCall<BaseResp<ListDto<Opt>>>

    /**
     * Has the same payload as getSupplierOpt1 but comes back as an Observable, so it can be
     * combined with other Rx operators directly instead of going through ModuleCall.
     */
    fun getSupplierOpt2(): Observable<BaseResp<ListDto<Opt>>>

    /**
     * Queries by the given id and yields a plain Opt list. getWarehouseKeeperOpt2 below returns
     * the same payload as an Observable.
     */
    fun getWarehouseKeeperOpt1(id: String): ModuleCall<BaseResp<ListDto<Opt>>>

    /**
     * Observable variant of getWarehouseKeeperOpt1, with the same id argument and payload type.
     */
    fun getWarehouseKeeperOpt2(id: String): Observable<BaseResp<ListDto<Opt>>>

    /**
     * key defaults to null, so callers may omit it. Unlike the other farm-work lookups, the items
     * come back as FarmWorkOpt rather than Opt.
     */
    fun getFarmWorkOpt1(key: String? = null): ModuleCall<BaseResp<ListDto<FarmWorkOpt>>>

    /**
     * Both filters default to null and are independent, so a caller can pass either one by name,
     * both, or neither. The result is a plain Opt list.
     */
    fun getFarmWorkOpt2(searchContent: String? = null, batchKey: String? = null): ModuleCall<BaseResp<ListDto<Opt>>>

    /** 根据检测时段获取农事下拉列表 */
    fun getFarmWorkOpt3(periodKey: String): ModuleCall<BaseResp<ListDto<Opt>>>

    /** 获取设备类别下拉列表 */
    fun getDevCategoryOpt(): ModuleCall<BaseResp<ListDto<Opt>>>

    /** 获取肥料下拉列表 */
    fun getFertilizerOpt(): ModuleCall<BaseResp<ListDto<Opt>>>

    /** 获取农药下拉列表 */
    fun getPesticideOpt(): ModuleCall<BaseResp<ListDto<Opt>>>

    /** 搜索农药 */
    fun searchPesticide(searchContent: String): ModuleCall<BaseResp<ListDto<PesticideOpt2>>>

    /** 获取单位下拉列表 */
    fun getCompanyOpt(): ModuleCall<BaseResp<ListDto<Opt>>>

    /** 查询批次 */
    fun getBatchOpt(devKey: String, massifKey: String): ModuleCall<BaseResp<BatchOpt>>

    /** 查询通道 */
    fun getChannelOpt(batchKey: String, devKey: String): ModuleCall<BaseResp<Dev.ChannelList>>

    /** 获取指定作物下拉列表 */
    fun getCropOpt(
        farmKey: String? = null,
        pageSize: Int,
        pageNum: Int,
        searchContent: String? = null,
        status: String? = null,
        isBatchFinish: Boolean = false
    ): ModuleCall<ListResp<CropOpt>>

    /** 搜索作物 */
    fun searchCrop(farmKey: String, searchContent: String): ModuleCall<BaseResp<ListDto<Opt>>>

    /** 获取物料下拉列表 */
    fun getMaterialOpt(
        categoryKey: String? = null,
        searchContent: String? = null,
        pageSize: Int,
        pageNum: Int
    ): ModuleCall<ListResp<MaterialOpt>>

    /** 查询大田下拉列表 */
    fun getFarmMassifOpt(): ModuleCall<BaseResp<ListDto<FarmOpt>>>

    /** 获取设备的大田下拉列表 */
    fun getDevMassifOpt(farmKey: String): ModuleCall<BaseResp<DevMassifOptList>>

    /** 获取大田类型下拉列表 */
    fun getMassifTypeOpt(): ModuleCall<BaseResp<MassifTypeOptList>>

    /** 获取种植作物 */
    fun getPlantingCycleOpt(): ModuleCall<BaseResp<ListDto<PlantingCycleOpt>>>

    /** 获取设备类型下拉列表 */
    fun getDevTypeOpts(): ModuleCall<BaseResp<DevOpts>>

    /** 获取设备下拉列表 */
    fun getDevOpt(key: String): ModuleCall<BaseResp<DevOptList>>

    /** 获取检测项目下拉列表 */
    fun getDevElementOpt(batchKey: String? = null, sn: String): ModuleCall<BaseResp<ListDto<ElementOpt>>>

}
