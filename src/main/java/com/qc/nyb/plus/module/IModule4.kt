/*
 * Declares the write operations: each method sends the given keys and values and returns a
 * ModuleCall wrapping a BaseResp. Every method except changeFarm returns BaseResp<Any>, so its
 * payload is untyped. changeFarm instead returns a typed Dev.Dto2. The @ProxyTarget annotation
 * ties the interface to Module4, which holds the implementations. Create-or-modify methods such as
 * createBatch, modifyMassif, modifyStock and createFarmWork2 take a leading key or id that may be
 * null.
 */
package com.qc.nyb.plus.module

import com.baidu.mapapi.model.LatLng
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.data.Material
import com.qc.nyb.plus.data.MaterialOpt
import com.qc.nyb.plus.data.PlantingCycle
import com.qc.nyb.plus.data.Stock
import com.qc.support.data.resp.BaseResp
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget

/**
 * Nullable parameters that default to null can be skipped with named arguments. addDevice's latLng
 * is nullable but has no default, so it must always be passed, possibly as null. Coordinates come
 * in two forms: addDevice takes a Baidu map LatLng object, while modifyMassif takes latLng already
 * as a String. outStock and inStock each take an id plus two nullable payloads, leaving the caller
 * to choose which to supply.
 */
@ProxyTarget(Module4::class)
interface IModule4 : BaseModule {

    /** 厂家分配设备 */
    fun distributeDevice(devKey: String, companyKey: String): ModuleCall<BaseResp<Any>>

    /** 修改设备名称 */
    fun modifyDeviceName(devKey: String, devName: String): ModuleCall<BaseResp<Any>>

    /** 解绑设备 */
    fun unbindDevice(devKey: String): ModuleCall<BaseResp<Any>>

    /** 开通设备 */
    fun openDevice(devKey: String, batchKey: String): ModuleCall<BaseResp<Any>>

    /** 添加设备 */
    fun addDevice(
        devKeyNew: String? = null,
        devKeyOriginal: String? = null,
        massifKey: String,
        farmKey: String,
        latLng: LatLng?,
        batchRelative: String? = null
    ): ModuleCall<BaseResp<Any>>

    /** 创建批次 */
    fun createBatch(
        batchKey: String? = null,
        cropName: String,
        farmKey: String,
        massifKey: String,
        area: String,
        unit: String,
        harvest: String,
        plantingCycleList: List<PlantingCycle.Dto1>,
        date: String,
        duration: String,
        category: String
    ): ModuleCall<BaseResp<Any>>

    /** 转移大田 */
    fun changeFarm(devKey: String, farmKey: String): ModuleCall<BaseResp<Dev.Dto2>>

    /** 创建/修改地块 */
    fun modifyMassif(
        massifKey: String? = null,
        farmKey: String,
        name: String,
        acreage: String,
        typeKey: String,
        managerKey: String,
        num1: String? = null,
        num2: String? = null,
        latLng: String
    ): ModuleCall<BaseResp<Any>>

    /** 更新/添加物料 */
    fun modifyStock(id: String?, data: Material.DetailDto?): ModuleCall<BaseResp<Any>>

    /** 删除物料 */
    fun deleteStock(id: String): ModuleCall<BaseResp<Any>>

    /** 出库 */
    fun outStock(id: String?, data1: Stock.ItemDto1?, data2: Stock.Dto2?): ModuleCall<BaseResp<Any>>

    /** 入库 */
    fun inStock(id: String?, data1: Stock.ItemDto1?, data2: Stock.Dto2?): ModuleCall<BaseResp<Any>>

    /** 删除肥料农药记录 */
    fun deleteStockRecord1(id: String): ModuleCall<BaseResp<Any>>

    /** 删除仓库管理员进销记录 */
    fun deleteStockRecord2(id: String): ModuleCall<BaseResp<Any>>

    /** 新建模板工作项 */
    fun createFarmWork1(data: FarmWork.Dto5): ModuleCall<BaseResp<Any>>

    /** 修改工作计划模板 */
    fun modifyFarmWork(id: String, data: FarmWork.Dto5): ModuleCall<BaseResp<Any>>

    /** 删除工作计划 */
    fun deleteFarmWork(id: String): ModuleCall<BaseResp<Any>>

    /** 创建工作计划 */
    fun createFarmWork2(
        key: String? = null,
        batchKey: String,
        periodKey: String,
        farmWorkKey: String,
        executorKey: String,
        date: String,
        amPmKey: String,
        materialOptList: List<MaterialOpt>? = null
    ): ModuleCall<BaseResp<Any>>

    /** 执行工作计划 */
    fun executeFarmWork(
        planKey: String,
        dateTime: String,
        mobilePicList: String?,
        devicePicList: String?
    ): ModuleCall<BaseResp<Any>>

    /** 删除地块 */
    fun deleteMassif(massifKey: String): ModuleCall<BaseResp<Any>>

    /** 删除设备 */
    fun deleteDev(devKey: String): ModuleCall<BaseResp<Any>>
}
