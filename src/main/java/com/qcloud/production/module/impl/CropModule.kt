/*
 * Wraps the crop-management endpoints of ICropApi. Each public method turns its Kotlin arguments
 * into a String-keyed HashMap of request parameters and returns the Observable produced by the
 * matching api call. Optional arguments are nullable and are put into the map only when non-null,
 * so a null argument drops its key instead of sending a null value. The api proxy field is built
 * when the module is constructed and is shared by every method. addPlantingPlan is the one method
 * that reshapes nested data: it serialises lifecycles and their plans into org.json objects before
 * putting them in the map.
 */
package com.qcloud.production.module.impl

import com.qcloud.common.beans.PlantEnvironmentBean
import com.qcloud.common.beans.PlantStandardBean
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.utils.StringUtils
import com.qcloud.production.beans.CropBean
import com.qcloud.production.beans.CropCategoryOption
import com.qcloud.production.beans.CropDetailsBean
import com.qcloud.production.beans.HistoricalPlantingBean
import com.qcloud.production.beans.LifecycleDetailsBean
import com.qcloud.production.beans.PlantingMethodBean
import com.qcloud.production.beans.PlantingMethodDetailsBean
import com.qcloud.production.beans.PlantingPlanBean
import com.qcloud.production.beans.VarietyBean
import com.qcloud.production.net.ICropApi
import com.qcloud.production.utils.OptionUtil
import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.network.FrameRequest

import io.reactivex.Observable

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

class CropModule : BaseModuleImpl() {
    /**
     * Created from the FrameRequest singleton for ICropApi during construction; every method below
     * sends its parameter map through this one proxy.
     */
    private val api = FrameRequest.getInstance().createRequest(ICropApi::class.java)

    /**
     * 获取栽培标准option [IOption]
     */
    fun getStandardOption(): Observable<BaseResponse<ReturnDataBean<PlantStandardBean>>> {
        // No parameters are needed here, so an empty map is passed; getEnvironmentOption below
        // does the same.
        return api.getStandardOption(HashMap())
    }

    /**
     * 获取栽培环境option [IOption]
     */
    fun getEnvironmentOption(): Observable<BaseResponse<ReturnDataBean<PlantEnvironmentBean>>> {
        return api.getEnvironmentOption(HashMap())
    }

    /**
     * 获取作物列表
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @param idFarm 园区id(搜索条件)
     * @return BaseResponse<ReturnDataBean<CropBean>>
     */
    fun getCropList(pageNo: Int, pageSize: Int, idFarm: String?): Observable<BaseResponse<ReturnDataBean<CropBean>>> {
        return api.getCropList(HashMap<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            // Inside the inner apply, this is the farm id string, while put still resolves to the
            // outer HashMap. The key is therefore added only for a non-null id, so getCropList(1,
            // 20, null) sends just pageNo=1 and pageSize=20.
            idFarm?.apply { put("farmId", this) }
        })
    }

    /**
     * 获取作物栽培方式列表
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @param idCrop 作物类型id(搜索条件)
     * @return PagingResponse<PlantingMethodBean>
     */
    fun getPlantingMethodList(pageNo: Int, pageSize: Int, idCrop: String? = null): Observable<PagingResponse<PlantingMethodBean>> {
        // Unlike getCropList, the result is wrapped in PagingResponse rather than
        // BaseResponse<ReturnDataBean>; idCrop defaults to null, in which case no cropId key is
        // sent.
        return api.getPlantingMethodList(HashMap<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            idCrop?.apply { put("cropId", this) }
        })
    }

    /**
     * 获取作物栽培方式详情
     * @param idCrop 作物id
     * @param idMethod 栽培方式id
     * @return BaseResponse<PlantingMethodDetailsBean>
     */
    fun getPlantingMethodDetails(idCrop: String? = null, idMethod: String? = null): Observable<BaseResponse<PlantingMethodDetailsBean>> {
        // Both ids are optional here; passing neither sends an empty map.
        return api.getPlantingMethodDetails(HashMap<String, Any>().apply {
            idCrop?.apply { put("cropId", this) }
            idMethod?.apply { put("methodId", this) }
        })
    }

    /**
     * 新增栽培
     * @param idCrop 作物id
     * @param idStandard 栽培标准id
     * @param idEnvironment 栽培环境id
     * @param lifecycleName 生命周期名称
     * @param lifecycleDays 生命周期天数
     * @return BaseResponse<Any>
     */
    fun addPlantingMethod(
            idCrop: String? = null, methodName: String? = null, idStandard: String? = null,
            idEnvironment: String? = null, lifecycleName: String? = null, lifecycleDays: String? = null
    ): Observable<BaseResponse<Any>> {
        // Keys use the server's spelling, e.g. lifecycleName goes out as lifeCycleName;
        // lifecycleDays stays a String and is sent as given, with no numeric parsing.
        return api.addPlantingMethod(HashMap<String, Any>().apply {
            idCrop?.apply { put("cropId", this) }
            methodName?.apply { put("methodName", this) }
            idStandard?.apply { put("standardId", this) }
            idEnvironment?.apply { put("environmentId", this) }
            lifecycleName?.apply { put("lifeCycleName", this) }
            lifecycleDays?.apply { put("lifeCycleDays", this) }
        })
    }

    /**
     * 修改栽培
     * @param idCrop 作物id
     * @param idMethod 栽培id
     * @param idStandard 栽培标准id
     * @param idEnvironment 栽培环境id
     * @param lifecycleName 生命周期名称
     * @param lifecycleDays 生命周期天数
     * @return BaseResponse<Any>
     */
    fun modifyPlantingMethod(
            idCrop: String? = null, idMethod: String? = null, methodName: String? = null,
            idStandard: String? = null, idEnvironment: String? = null,
            lifecycleName: String? = null, lifecycleDays: String? = null
    ): Observable<BaseResponse<Any>> {
        // Same key mapping as addPlantingMethod plus methodId, which identifies the method being
        // changed; a null field is simply absent from the map.
        return api.modifyPlantingMethod(HashMap<String, Any>().apply {
            idCrop?.apply { put("cropId", this) }
            idMethod?.apply { put("methodId", this) }
            methodName?.apply { put("methodName", this) }
            idStandard?.apply { put("standardId", this) }
            idEnvironment?.apply { put("environmentId", this) }
            lifecycleName?.apply { put("lifeCycleName", this) }
            lifecycleDays?.apply { put("lifeCycleDays", this) }
        })
    }

    /**
     * 获取生命周期列表
     * @param idCrop 作物id
     * @param idMethod 栽培方式id
     * @return BaseResponse<LifecycleDetailsBean.List>
     */
    fun getLifecycleList(idCrop: String? = null, idMethod: String? = null): Observable<BaseResponse<LifecycleDetailsBean.List>> {
        // Calls the api's getLifecycleDetails endpoint with the same cropId/methodId keys as
        // getPlantingMethodDetails and returns its LifecycleDetailsBean.List body.
        return api.getLifecycleDetails(HashMap<String, Any>().apply {
            idCrop?.apply { put("cropId", this) }
            idMethod?.apply { put("methodId", this) }
        })
    }

    /**
     * 新增栽培计划
     * @param idCrop 作物id
     * @param idMethod 栽培方式id
     * @param lifecycleList 栽培周期列表
     * @return BaseResponse<Any>
     */
    fun addPlantingPlan(idCrop: String? = null, idMethod: String? = null, lifecycleList: MutableList<LifecycleDetailsBean>? = null): Observable<BaseResponse<Any>> {
        // The map holds cropId, methodId and plantPlans. plantPlans is a JSONArray with one object
        // per lifecycle, each carrying its id and a nested planList array; the two local functions
        // below convert single items.
        return api.addPlantingPlan(HashMap<String, Any>().apply {
            idCrop?.apply { put("cropId", this) }
            idMethod?.apply { put("methodId", this) }
            // Converts one plan: category and action are options whose key is read through
            // OptionUtil.getKeyAsString, and every value passes through StringUtils.getValidity
            // before it is stored.
            fun getPlanJsonObject(bean: PlantingPlanBean): JSONObject {
                return JSONObject().apply {
                    try {
                        put("categoryId", StringUtils.getValidity(bean.category?.let { OptionUtil.getKeyAsString(it) }))
                        put("activityId", StringUtils.getValidity(bean.action?.let { OptionUtil.getKeyAsString(it) }))
                        put("startDateNum", StringUtils.getValidity(bean.start))
                        put("endDateNum", StringUtils.getValidity(bean.end))
                    } catch (e: Exception) {
                        // JSONObject.put declares JSONException; on failure the trace is printed
                        // and the object is returned with whatever keys were already put.
                        e.printStackTrace()
                    }
                }
            }

            fun getLifecycleJsonObject(bean: LifecycleDetailsBean): JSONObject {
                return JSONObject().apply {

                    // 只提交非新增项的计划
                    val array = JSONArray()
                    // A null planList leaves the array empty, and the lifecycle is still sent with
                    // an empty planList; with plans A(add=false) and B(add=true), only A is
                    // serialised.
                    bean.planList?.forEach {
                        if (!it.add) array.put(getPlanJsonObject(it))
                    }

                    try {
                        // lifeCycleId comes from the bean's id through StringUtils.getValidity,
                        // the same step used for the plan fields.
                        put("lifeCycleId", StringUtils.getValidity(bean.id))
                        put("planList", array)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }


            // The array is filled first and then stored. JSONArray has no put overload taking a
            // String key, so put("plantPlans", this) resolves to the outer HashMap and stores this
            // array under plantPlans.
            JSONArray().apply {
                // A null lifecycleList skips the loop, so plantPlans is still sent as an empty
                // array; lifecycles keep the list's order.
                lifecycleList?.forEach {
                    put(getLifecycleJsonObject(it))
                }
                put("plantPlans", this)
            }

        })
    }

    /**
     * 获取品种列表
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @param idCrop 作物id
     * @return BaseResponse<VarietyBean.List>
     */
    fun getVarietyList(pageNo: Int, pageSize: Int, idCrop: String? = null): Observable<BaseResponse<VarietyBean.List>> {
        // Returns VarietyBean.List inside BaseResponse rather than a PagingResponse, although
        // pageNo and pageSize are always sent.
        return api.getVarietyList(HashMap<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            idCrop?.apply { put("cropId", this) }
        })
    }

    /**
     * 获取历史栽种列表
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @param idFarm 园区id(搜索条件)
     * @param idCrop 作物类型id(搜索条件)
     * @param idAcre 地块id(搜索条件)
     * @return PagingResponse<HistoricalPlantingBean>
     */
    fun getHistoricalPlantingList(pageNo: Int, pageSize: Int, idFarm: String? = null, idCrop: String? = null, idAcre: String? = null): Observable<PagingResponse<HistoricalPlantingBean>> {
        return api.getHistoricalPlantingList(HashMap<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            // Filters go out under the keys used here: farm id as from and plot id as massif, not
            // farmId as in getCropList.
            idFarm?.apply { put("from", this) }
            idCrop?.apply { put("cropId", this) }
            idAcre?.apply { put("massif", this) }
        })
    }

    /**
     * 启用/禁用作物
     * @param idCrop 作物id
     * @param status 状态（ 1 启用 0 禁用）
     * @return BaseResponse<Any>
     */
    fun setCropEnable(idCrop: String? = null, status: Int? = null): Observable<BaseResponse<Any>> {
        return api.setCropEnable(HashMap<String, Any>().apply {
            idCrop?.apply { put("cropId", this) }
            // status is a boxed Int?; the doc lists 1 for enable and 0 for disable, and null
            // leaves the key out so the call carries only cropId.
            status?.apply { put("status", this) }
        })
    }

    /**
     * 添加品种
     * @param idCrop 作物id
     * @param varietyName 品种名称
     * @return BaseResponse<Any>
     */
    fun addVariety(idCrop: String? = null, varietyName: String? = null): Observable<BaseResponse<Any>> {
        return api.addVariety(HashMap<String, Any>().apply {
            idCrop?.apply { put("cropId", this) }
            varietyName?.apply { put("varietyName", this) }
            // sourceType is fixed at "1" for every variety added through this method.
            put("sourceType", "1")
        })
    }

    /**
     * 修改品种
     * @param idCrop 作物id
     * @param idVariety 品种id
     * @param varietyName 品种名称
     * @return BaseResponse<Any>
     */
    fun modifyVariety(idCrop: String? = null, idVariety: String? = null, varietyName: String? = null): Observable<BaseResponse<Any>> {
        // Unlike addVariety, no sourceType is included; only the ids and the new name are sent,
        // each when non-null.
        return api.modifyVariety(HashMap<String, Any>().apply {
            idCrop?.apply { put("cropId", this) }
            idVariety?.apply { put("varietyId", this) }
            varietyName?.apply { put("varietyName", this) }
        })
    }

    /**
     * 获取作物详情
     * @param idCrop 作物id
     * @return BaseResponse<CropDetailsBean>
     */
    fun getCropDetails(idCrop: String? = null): Observable<BaseResponse<CropDetailsBean>> {
        return api.getCropDetails(HashMap<String, Any>().apply {
            // A null idCrop sends an empty map.
            idCrop?.apply { put("cropId", this) }
        })
    }

    /**
     * 添加作物
     * @param idFarm 作物所属园区id
     * @param name 作物名称
     * @param scientificName 拉丁名
     * @param alias 别名
     * @param family 科
     * @param belong 属
     * @param idCategory info:[CropCategoryOption.getCategory]
     * @param idPicture 上传成功得到的图片id
     * @return BaseResponse<Any>
     */
    fun addCrop(idFarm: String? = null, name: String? = null, scientificName: String? = null,
                alias: String? = null, family: String? = null, belong: String? = null,
                idCategory: String? = null, idPicture: String? = null
    ): Observable<BaseResponse<Any>> {
        return api.addCrop(HashMap<String, Any>().apply {
            // The single farm id is sent under the key farmIds as a plain string.
            idFarm?.apply { put("farmIds", this) }
            name?.apply { put("cropName", this) }
            scientificName?.apply { put("scientificName", this) }
            alias?.apply { put("alias", this) }
            family?.apply { put("family", this) }
            belong?.apply { put("belong", this) }
            idCategory?.apply { put("categoryId", this) }
            // idPicture is the id returned by an earlier image upload and goes out as
            // masterImageId, so an attached picture has to be uploaded before this call.
            idPicture?.apply { put("masterImageId", this) }
        })
    }

    /**
     * 修改作物
     * @param idCrop 作物id
     * @param idFarm 作物所属园区id
     * @param name 作物名称
     * @param scientificName 拉丁名
     * @param alias 别名
     * @param family 科
     * @param belong 属
     * @param idCategory info:[CropCategoryOption.getCategory]
     * @param idPicture 上传成功得到的图片id
     * @return BaseResponse<Any>
     */
    fun modifyCrop(idCrop: String? = null, idFarm: String? = null, name: String? = null, scientificName: String? = null,
                alias: String? = null, family: String? = null, belong: String? = null,
                idCategory: String? = null, idPicture: String? = null
    ): Observable<BaseResponse<Any>> {
        // Uses exactly the keys of addCrop plus cropId, which selects the crop being changed.
        return api.modifyCrop(HashMap<String, Any>().apply {
            idCrop?.apply { put("cropId", this) }
            idFarm?.apply { put("farmIds", this) }
            name?.apply { put("cropName", this) }
            scientificName?.apply { put("scientificName", this) }
            alias?.apply { put("alias", this) }
            family?.apply { put("family", this) }
            belong?.apply { put("belong", this) }
            idCategory?.apply { put("categoryId", this) }
            idPicture?.apply { put("masterImageId", this) }
        })
    }

    /**
     * 获取作物种类列表
     * @param idCategory 作物分类id(大分类或小分类)
     * @return BaseResponse<ReturnDataBean<CropCategoryOption>>
     */
    fun getCropCategory(idCategory: String? = null): Observable<BaseResponse<ReturnDataBean<CropCategoryOption>>> {
        return api.getCropCategory(HashMap<String, Any>().apply {
            // Per the doc, idCategory may be a top-level or a sub-category id; null sends an empty
            // map.
            idCategory?.apply { put("categoryId", this) }
        })
    }

}
