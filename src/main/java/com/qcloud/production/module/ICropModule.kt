package com.qcloud.production.module

import com.qcloud.common.beans.PlantEnvironmentBean
import com.qcloud.common.beans.PlantStandardBean
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.production.beans.CropBean
import com.qcloud.production.beans.CropCategoryOption
import com.qcloud.production.beans.CropDetailsBean
import com.qcloud.production.beans.HistoricalPlantingBean
import com.qcloud.production.beans.LifecycleDetailsBean
import com.qcloud.production.beans.PlantingMethodBean
import com.qcloud.production.beans.PlantingMethodDetailsBean
import com.qcloud.production.beans.VarietyBean
import com.qcloud.production.module.impl.CropModule
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

@ProxyTarget(CropModule::class)
interface ICropModule : BaseModule {

    /**
     * 获取作物类别（下拉类别）
     *
     * @property idCategory 类别id
     * @return base
     */
    fun getCropCategory(idCategory: String? = null): ModuleCall<BaseResponse<ReturnDataBean<CropCategoryOption>>>

    /**
     * 获取作物列表
     *
     * @property pageNo 页数
     * @property pageSize 每页显示条数
     * @property idFarm 农场id
     */
    fun getCropList(pageNo: Int, pageSize: Int, idFarm: String?): ModuleCall<BaseResponse<ReturnDataBean<CropBean>>>

    /**
     * 新增作物
     *
     * @property idFarm 农场id
     * @property name 作物名称
     * @property scientificName 学名
     * @property alias 别名
     * @property family 科
     * @property belong 所属界
     * @property idCategory 分类id
     * @property idPicture 图片id
     */
    fun addCrop(
        idFarm: String? = null,
        name: String? = null,
        scientificName: String? = null,
        alias: String? = null,
        family: String? = null,
        belong: String? = null,
        idCategory: String? = null,
        idPicture: String? = null
    ): ModuleCall<BaseResponse<Any>>

    /**
     * 编辑作物
     *
     * @property idCrop 作物id
     * @property idFarm 农场id
     * @property name 作物名称
     * @property scientificName 学名
     * @property alias 别名
     * @property family 科
     * @property belong 所属界
     * @property idCategory 分类id
     * @property idPicture 图片id
     */
    fun modifyCrop(
        idCrop: String? = null,
        idFarm: String? = null,
        name: String? = null,
        scientificName: String? = null,
        alias: String? = null,
        family: String? = null,
        belong: String? = null,
        idCategory: String? = null,
        idPicture: String? = null
    ): ModuleCall<BaseResponse<Any>>

    /**
     *逻辑删除作物
     * @property idCrop 作物id
     * @property status 1启用0停用
     */
    fun setCropEnable(
        idCrop: String? = null,
        status: Int? = null
    ): ModuleCall<BaseResponse<Any>>

    /**
     * 获取作物详情
     *
     * @property idCrop 作物id
     */
    fun getCropDetails(idCrop: String? = null): ModuleCall<BaseResponse<CropDetailsBean>>

    /**
     * 追加作物品种
     *
     * @property idCrop 作物id
     * @property varietyName 品种名称
     */
    fun addVariety(idCrop: String? = null, varietyName: String? = null): ModuleCall<BaseResponse<Any>>

    /**
     * 编辑作物品种
     *
     * @property idCrop 作物id
     * @property idVariety 品种id
     * @property varietyName 品种名称
     */
    fun modifyVariety(
        idCrop: String? = null,
        idVariety: String? = null,
        varietyName: String? = null
    ): ModuleCall<BaseResponse<Any>>

    /**
     * 生命周期列表
     *
     * @property idCrop 作物id
     * @property idMethod 种植流程id
     */
    fun getLifecycleList(
        idCrop: String? = null,
        idMethod: String? = null
    ): ModuleCall<BaseResponse<LifecycleDetailsBean.List>>

    /**
     * 获取品种列表
     *
     * @property pageNo 页数
     * @property pageSize 每页显示条数
     * @property idCrop 作物id
     */
    fun getVarietyList(
        pageNo: Int,
        pageSize: Int,
        idCrop: String? = null
    ): ModuleCall<BaseResponse<VarietyBean.List>>

    /**
     * 标准列表{"message":"标准列表","code":1,"data":{"total":1,
     * "list":[{"idForCfg":1,"name":"甜瓜标准一"}],"last":1,"first":1,
     * "pageNo":1,"pageSize":20}}
     */
    fun getStandardOption(): ModuleCall<BaseResponse<ReturnDataBean<PlantStandardBean>>>

    /**
     * 环境标准列表
     */
    fun getEnvironmentOption(): ModuleCall<BaseResponse<ReturnDataBean<PlantEnvironmentBean>>>

    /**
     * 新增种植流程
     *
     * @property idCrop 作物id
     * @property methodName 种植名称
     * @property idStandard 标准名称id
     * @property idEnvironment 环境名称id
     * @property lifecycleName 流程名称
     * @property lifecycleDays 生活周期天数
     * @return base
     */
    fun addPlantingMethod(
        idCrop: String? = null,
        methodName: String? = null,
        idStandard: String? = null,
        idEnvironment: String? = null,
        lifecycleName: String? = null,
        lifecycleDays: String? = null
    ): ModuleCall<BaseResponse<Any>>

    /**
     * 编辑种植流程
     *
     * @property idCrop 作物id
     * @property idMethod 种植方法id
     * @property methodName 种植名称
     * @property idStandard 标准名称id
     * @property idEnvironment 环境名称id
     * @property lifecycleName 流程名称
     * @property lifecycleDays 生活周期天数
     * @return base
     */
    fun modifyPlantingMethod(
        idCrop: String? = null,
        idMethod: String? = null,
        methodName: String? = null,
        idStandard: String? = null,
        idEnvironment: String? = null,
        lifecycleName: String? = null,
        lifecycleDays: String? = null
    ): ModuleCall<BaseResponse<Any>>

    /**
     * 种植流程列表
     *
     * @property pageNo index值
     * @property pageSize 页数
     * @property idCrop 作物id
     * @return 列表参数
     */
    fun getPlantingMethodList(
        pageNo: Int,
        pageSize: Int,
        idCrop: String? = null
    ): ModuleCall<PagingResponse<PlantingMethodBean>>

    /**
     * 新增作物详情-种植计划
     *
     * @property idCrop 作物id
     * @property idMethod 种植流程id
     * @property lifecycleList 生命周期列表
     */
    fun addPlantingPlan(
        idCrop: String? = null,
        idMethod: String? = null,
        lifecycleList: List<LifecycleDetailsBean>? = null
    ): ModuleCall<BaseResponse<Any>>


    /**
     * 历史种植列表
     *
     * @property pageNo index值
     * @property pageSize 页数
     * @property idFarm 农场id
     * @property idCrop 作物id
     * @property idAcre 田块id
     * @return 列表参数
     */
    fun getHistoricalPlantingList(
        pageNo: Int,
        pageSize: Int,
        idFarm: String? = null,
        idCrop: String? = null,
        idAcre: String? = null
    ): ModuleCall<PagingResponse<HistoricalPlantingBean>>

    /**
     * 种植流程详情
     *
     * @property idCrop 作物Id
     * @property idMethod 种植流程Id
     * @return 详情参数
     */
    fun getPlantingMethodDetails(
        idCrop: String? = null,
        idMethod: String? = null,
    ): ModuleCall<BaseResponse<PlantingMethodDetailsBean>>

}
