/*
 * Turns form data and keys into parameter maps for the farm-work, stock, planting-batch, plot and
 * device endpoints, and passes each map to an IApi4 method, returning that call's Observable
 * unchanged. The only state is the lazily created api. Several methods pick between a create call
 * and an update call depending on whether an id was given. Lists such as materials, periods and
 * farm activities are built as JSONArray values inside the HashMap. Most maps are written to the
 * Timber debug log before the call.
 */
package com.qc.nyb.plus.module

import com.baidu.mapapi.model.LatLng
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.data.Material
import com.qc.nyb.plus.data.MaterialOpt
import com.qc.nyb.plus.data.PlantingCycle
import com.qc.nyb.plus.data.Stock
import com.qc.nyb.plus.manager.UserManager
import com.qc.nyb.plus.module.api.IApi4
import com.qc.support.data.resp.BaseResp
import com.qc.support.ext.getStringKey
import com.qc.support.ext.valid
import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.network.FrameRequest
import com.qcloud.qclib.utils.StringUtil

import io.reactivex.Observable

import java.math.BigDecimal

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

class Module4 : BaseModuleImpl() {

    /**
     * Created once, through the FrameRequest singleton, the first time any method needs it.
     */
    private val api: IApi4 by lazy { FrameRequest.getInstance().createRequest(IApi4::class.java) }

    fun openDevice(deviceNum: String, deviceName: String): Observable<BaseResp<Any>> {
        return api.openDevice(deviceNum, deviceName)
    }

    /**
     * Shared by createFarmWork1 and modifyFarmWork, so any key added here reaches both requests.
     * The optional parts (fsDo, localImgs, deviceImgs) are left out when they have no data.
     */
    private fun getCreateFarmWorkParams(data: FarmWork.Dto5): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        //管理员
        map["administrant"] = UserManager.getInstance().userDto?.id.valid()
        //作物
        val cropOpt = data.mCropOpt.get()
        map["productionBatchId"] = cropOpt?.getStringKey().valid()
        //时期
        val periodOpt = data.mPeriodOpt.get()
        map["productionPeriodId"] = periodOpt?.getStringKey().valid()
        //作业
        val farmWorkOpt = data.mFarmWorkOpt.get()
        val farmWorkKey = farmWorkOpt?.getStringKey().valid()
        val farmWorkValue = farmWorkOpt?.value.valid()
        // Sends the option's value as farmWorkId when its key comes back empty. For example, key
        // "" with value "Weeding" sends "Weeding".
        map["farmWorkId"] = if (farmWorkKey.isEmpty()) farmWorkValue else farmWorkKey
        //物料
        val mMatOptList = data.mMatOptList ?: emptyList()
        // With a null or empty material list, no fsDo key is sent at all, rather than an empty
        // array.
        if (mMatOptList.isNotEmpty()) {
            val arr = JSONArray()
            mMatOptList.forEach {
                val jObj = JSONObject()
                // If a put throws, the partly filled object is still appended. The material then
                // stays in the array, possibly without sourceId or useAmount.
                try {
                    jObj.put("sourceId", it.getStringKey().valid())//Id
                    jObj.put("useAmount", it.mQuantity.toString())//数量
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                arr.put(jObj)
            }
            map["fsDo"] = arr
        }
        //执行时间
        map["workTime"] = data.mActExecTime.valid()
        //手机拍照
        val mMpPicList = data.mMpPicList
        if (mMpPicList != null) {
            // Pictures without a url are dropped. localImgs is set only if at least one url is
            // left, and the urls are combined with ";" as separator.
            val mobilePicList = mMpPicList.map { it.url }.filterNotNull()
            if (mobilePicList.isNotEmpty()) {
                map["localImgs"] = StringUtil.combineList(mobilePicList, ";")
            }
        }
        //设备拍照
        val devPicList = data.mDevPicList
        if (devPicList != null) {
            val list = devPicList.map { it.url }.filterNotNull()
            if (list.isNotEmpty()) {
                map["deviceImgs"] = StringUtil.combineList(list, ";")
            }
        }
        return map
    }

    fun createFarmWork1(data: FarmWork.Dto5): Observable<BaseResp<Any>> {
        val map = getCreateFarmWorkParams(data)
        Timber.d("create farm work\n$map")
        return api.createFarmWork1(map = map)
    }

    fun modifyFarmWork(id: String, data: FarmWork.Dto5): Observable<BaseResp<Any>> {
        // Uses the same parameters as a create and adds the plan id. planAmPm is included only
        // when mAmOrPm is neither null nor empty.
        val map = getCreateFarmWorkParams(data).apply {
            put("productionPeriodPlanId", id)
            //上午/下午
            val amOrPm = data.mAmOrPm
            if (!amOrPm.isNullOrEmpty()) {
                put("planAmPm", amOrPm)
            }
        }
        Timber.d("create farm work\n$map")
        return api.modifyFarmWork(map = map)
    }

    fun deleteFarmWork(id: String): Observable<BaseResp<Any>> {
        return api.deleteFarmWork(id)
    }

    /**
     * The picture arguments are already combined strings. Each one is added only when it is
     * non-null and non-empty.
     */
    fun executeFarmWork(planKey: String, dateTime: String, mobilePicList: String?, devicePicList: String?): Observable<BaseResp<Any>> {
        val map = HashMap<String, Any?>()
        map["productionBatchPeriodPlanId"] = planKey
        map["workTime"] = dateTime
        if (!mobilePicList.isNullOrEmpty()) {
            map.put("localImgs", mobilePicList)
        }
        if (!devicePicList.isNullOrEmpty()) {
            map.put("deviceImgs", devicePicList)
        }
        Timber.d(map.toString())
        return api.executeFarmWork(map = map)
    }

    fun deleteStock(id: String): Observable<BaseResp<Any>> {
        return api.deleteStock(id)
    }

    /**
     * Builds one map for both create and update, and the id decides which endpoint receives it.
     * Material type "1" has its own field set. Every other type, including a null data, takes the
     * second branch.
     */
    fun modifyStock(id: String?, data: Material.DetailDto?): Observable<BaseResp<Any>> {
        val map = HashMap<String, Any?>()
        if (data?.materialType == "1") {
            map["farmId"] = data.keyFarm.valid()
            map["sourceCategory"] = data.materialType.valid()
            map["standard"] = data.unit.valid()
            val keyPesticide = data.keyPesticide
            // A chosen pesticide is identified by pesticideId alone. Name, certificate, type and
            // manufacturer are sent only when no pesticide key exists.
            if (keyPesticide.isNullOrEmpty()) {
                map["sourceName"] = data.name.valid()
                map["pesticideNum"] = data.certificate.valid()
                map["pesticideType"] = data.keyPesticideType.valid()
                map["manufacturer"] = data.manufactor.valid()
            } else {
                map["pesticideId"] = keyPesticide
            }
            map["netContent"] = data.netContent.valid()
            map["sourceUnit"] = data.sourceUnit.valid()
        } else {
            map["farmId"] = data?.keyFarm.valid()
            map["sourceCategory"] = data?.materialType.valid()
            map["sourceName"] = data?.name.valid()
            map["standard"] = data?.unit.valid()
            // Unlike the other fields, manufacturer and fertilizerType are left out entirely when
            // null, instead of being passed through valid().
            data?.manufactor?.let { map["manufacturer"] = it }
            data?.keyFertilizerType?.let { map["fertilizerType"] = it }
            map["netContent"] = data?.netContent.valid()
            map["sourceUnit"] = data?.sourceUnit.valid()
        }
        Timber.d(map.toString())
        // A null or empty id creates a new stock entry without an "id" key. Otherwise the id is
        // added and the update endpoint is called.
        return if (id.isNullOrEmpty()) {
            api.createStock(map = map)
        } else {
            map["id"] = id
            api.updateStock(map = map)
        }
    }

    fun outStock(id: String?, item: Stock.ItemDto1?, data: Stock.Dto2?): Observable<BaseResp<Any>> {
        return api.outStock(map = HashMap<String, Any?>().apply {
            // The id is included only when non-null. The other four fields are always sent.
            id?.let { put("id", it) }
            put("administrant", data?.keyWarehouseKeeper.valid())
            put("sourceId", item?.id.valid())
            put("useAmount", data?.quantity.valid())
            put("useDate", data?.dateOfUsage.valid())
        })
    }

    fun inStock(id: String?, item: Stock.ItemDto1?, data: Stock.Dto2?): Observable<BaseResp<Any>> {
        val map = HashMap<String, Any?>()
        id?.let { map["id"] = it }
        data?.dateOfManufacture?.let { map["dateInProduct"] = it }
        data?.dateOfValidity?.let { map["dateOfExpiry"] = it }
        map["inAmount"] = data?.quantity.valid()
        map["inDate"] = data?.dateOfPurchase.valid()
        // keyManufactor is used whenever it is non-null. Only a null key falls back to the
        // manufacturer's display value.
        map["providerId"] = data?.keyManufactor ?: data?.valueManufactor.valid()
        map["sourceId"] = item?.id.valid()
        // inPrice is quantity times unit price, rounded half-up to two decimals, then stripped of
        // trailing zeros. For example, "3" × "2.335" = 7.005, which becomes 7.01. Also, "100" ×
        // "24" = 2400.00, which strips to 2.4E+3 with scale −2 and is then given scale 1. A
        // non-numeric quantity or price makes BigDecimal throw, and inPrice is then omitted from
        // the request.
        try {
            val price = BigDecimal(data?.quantity.valid()).multiply(
                BigDecimal(data?.price.valid())
            ).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros()
            // Written as before ("2400.0", "7.01"), and in full for large totals.
            map["inPrice"] = (if (price.scale() < 1) price.setScale(1) else price).toPlainString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Timber.d(map.toString())
        return api.inStock(map = map)
    }


    fun deleteStockRecord1(id: String): Observable<BaseResp<Any>> {
        return api.deleteStockRecord1(id)
    }

    fun deleteStockRecord2(id: String): Observable<BaseResp<Any>> {
        return api.deleteStockRecord2(id)
    }

    /**
     * A non-empty batchKey adds "id" and routes the map to updateBatch. A null or empty batchKey
     * routes it to createBatch.
     */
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
    ): Observable<BaseResp<Any>> {
        val map = HashMap<String, Any?>()
        if (!batchKey.isNullOrEmpty()) {
            map["id"] = batchKey
        }
        map["cropIdOrName"] = cropName
        map["farmId"] = farmKey
        map["massifId"] = massifKey
        map["acreage"] = area
        map["pickUnit"] = unit
        map["estimateCapacity"] = harvest
        //周期
        val periods = JSONArray().apply {
            plantingCycleList.forEach {
                val jObj = JSONObject()
                try {
                    it.periodKey?.let { key ->
                        jObj.put("periodId", key)
                    }
                    jObj.put("periodName", it.periodValue)
                    // sort and days arrive as strings and are parsed through BigDecimal, so "3.0"
                    // gives 3. A non-numeric value throws. This skips the remaining fields of that
                    // cycle, but its object is still appended.
                    jObj.put("sort", BigDecimal(it.sort).toInt())
                    jObj.put("days", BigDecimal(it.days).toInt())
                    //农事,若有很多,则把他存到一个JSONArray里
                    val optList = it.optList ?: emptyList()
                    if (optList.isNotEmpty()) {
                        // Each activity is sent as its key. An activity with a null or empty key
                        // is sent as its value instead.
                        val farmActs = JSONArray().apply {
                            optList.forEach { opt ->
                                val farmActKey = opt.mKey
                                val farmActValue = opt.mValue
                                if (farmActKey.isNullOrEmpty()) {
                                    put(farmActValue.valid())
                                } else {
                                    put(farmActKey)
                                }
                            }
                        }
                        jObj.put("farmActs", farmActs)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                put(jObj)
            }
        }
        map["periods"] = periods
        map["plantingDate"] = date
        map["platdays"] = duration
        map["category"] = category
        Timber.d(map.toString())
        return if (batchKey.isNullOrEmpty()) {
            api.createBatch(map = map)
        } else {
            api.updateBatch(map = map)
        }
    }

    fun createFarmWork2(
        key: String? = null,
        batchKey: String,
        periodKey: String,
        farmWorkKey: String,
        executorKey: String,
        date: String,
        amPmKey: String,
        materialOptList: List<MaterialOpt>? = null
    ): Observable<BaseResp<Any>> {
        // The plan id is added whenever key is non-null. The choice between create and modify
        // below tests for null or empty.
        val map = HashMap<String, Any?>()
        if (key != null) {
            map["productionBatchPeriodPlanId"] = key
        }
        map["productionBatchId"] = batchKey
        map["productionPeriodId"] = periodKey
        map["farmWorkId"] = farmWorkKey
        map["administrant"] = executorKey
        map["planWorkDate"] = date
        map["planAmPm"] = amPmKey
        val materialOptList1 = materialOptList ?: emptyList()
        // Built like fsDo in getCreateFarmWorkParams: one object per material, with sourceId and
        // quantity. The key is omitted when the list is null or empty.
        if (materialOptList1.isNotEmpty()) {
            val fsDo = JSONArray().apply {
                materialOptList1.forEach {
                    val jObj = JSONObject()
                    try {
                        jObj.put("sourceId", it.getStringKey().valid())//key
                        jObj.put("useAmount", it.mQuantity.toString())//出库数量
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    put(jObj)
                }
            }
            map["fsDo"] = fsDo
        }
        Timber.d(map.toString())
        return if (key.isNullOrEmpty()) {
            api.createFarmWork2(map = map)
        } else {
            api.modifyFarmWork2(map = map)
        }
    }

    fun deleteMassif(massifKey: String): Observable<BaseResp<Any>> {
        return api.deleteMassif(massifKey)
    }

    fun deleteDev(devKey: String): Observable<BaseResp<Any>> {
        return api.deleteDev(devKey)
    }

    /**
     * num1 and num2 are always sent as lightCode and electronicMapCode, after passing through
     * valid(). A non-empty massifKey adds "id" and selects modifyMassif. Otherwise addMassif is
     * called.
     */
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
    ): Observable<BaseResp<Any>> {
        val map = HashMap<String, Any?>()
        map["farmId"] = farmKey
        map["name"] = name
        map["acreage"] = acreage
        map["lotType"] = typeKey
        map["administrant"] = managerKey
        map["lightCode"] = num1.valid()
        map["electronicMapCode"] = num2.valid()
        map["longitudeLatitude"] = latLng
        if (!massifKey.isNullOrEmpty()) {
            map["id"] = massifKey
        }
        Timber.d(map.toString())
        return if (massifKey.isNullOrEmpty()) {
            api.addMassif(map = map)
        } else {
            api.modifyMassif(map = map)
        }
    }

    /**
     * newDeviceId, oldDeviceId and cma are sent only when non-empty. Coordinates are sent only
     * when latLng is non-null. massifIds and farmId are always present.
     */
    fun addDevice(
        devKeyNew: String? = null,
        devKeyOriginal: String? = null,
        massifKey: String,
        farmKey: String,
        latLng: LatLng?,
        batchRelative: String? = null
    ): Observable<BaseResp<Any>> {
        val map = HashMap<String, Any?>()
        if (!devKeyNew.isNullOrEmpty()) {
            map.put("newDeviceId", devKeyNew)
        }
        if (!devKeyOriginal.isNullOrEmpty()) {
            map.put("oldDeviceId", devKeyOriginal)
        }
        // Latitude and longitude are sent as separate strings from the Double's toString, not as
        // one combined value.
        latLng?.latitude?.toString()?.let {
            if (it.isNotEmpty()) {
                map.put("latitude", it)
            }
        }
        latLng?.longitude?.toString()?.let {
            if (it.isNotEmpty()) {
                map.put("longitude", it)
            }
        }
        if (!batchRelative.isNullOrEmpty()) {
            map.put("cma", batchRelative)
        }
        map.put("massifIds", massifKey)
        map.put("farmId", farmKey)
        Timber.d(map.toString())
        return api.addDevice(map = map)
    }

    fun modifyDeviceName(devKey: String, devName: String): Observable<BaseResp<Any>> {
        return api.modifyDeviceName(devKey, devName)
    }

    /**
     * The only call here that returns a typed body, Dev.Dto2, instead of Any.
     */
    fun changeFarm(devKey: String, farmKey: String): Observable<BaseResp<Dev.Dto2>> {
        return api.changeFarm(devKey, farmKey)
    }

    fun unbindDevice(devKey: String): Observable<BaseResp<Any>> {
        return api.unbindDevice(devKey)
    }

    fun distributeDevice(devKey: String, companyKey: String): Observable<BaseResp<Any>> {
        return api.distributeDevice(devKey, companyKey)
    }
}
