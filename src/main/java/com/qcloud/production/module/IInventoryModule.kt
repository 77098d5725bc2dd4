package com.qcloud.production.module

import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.production.beans.InventoryBean
import com.qcloud.production.beans.TestingReportDetailsBean
import com.qcloud.production.module.impl.InventoryModule
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

@ProxyTarget(InventoryModule::class)
interface IInventoryModule : BaseModule {

    /**
     * 库存管理列表接口
     * @property pageNo 页数
     * @property pageSize 每页显示条数
     * @property idFarm 农场id
     * @property idCrop 作物id
     */
    fun getInventoryList(
        pageNo: Int,
        pageSize: Int,
        idFarm: String?,
        idCrop: String?
    ): ModuleCall<PagingResponse<InventoryBean>>

    /**
     * 检测类别
     */
    fun getTestingCategoryOption():ModuleCall<BaseResponse<ReturnDataBean<OptionString>>>

    /**
     * 报告列表
     * @property pageNo 页数
     * @property pageSize 每页显示条数
     * @property idPlan 种植计划id
     */
    fun getTestingReportList(
        pageNo: Int, pageSize: Int, idPlan: String
    ): ModuleCall<BaseResponse<Any>>

    /**
     * 新增报告
     * @property idPlan 种植计划id
     * @property idCategory 检测类别id
     * @property date 日期
     * @property project 项目
     * @property result 检测结果
     * @property pictureList 图片id
     */
    fun addTestingReport(
        idPlan: String,
        idCategory: String,
        date: String,
        project: String,
        result: String,
        pictureList: String
    ): ModuleCall<BaseResponse<Any>>

    /**
     * 编辑报告
     * @property idTestingReport 检测报告id
     * @property idPlan 种植计划id
     * @property idCategory 检测类别id
     * @property date 日期
     * @property project 项目
     * @property result 检测结果
     * @property pictureList 图片id
     */
    fun modifyTestingReport(
        idTestingReport: String,
        idPlan: String,
        idCategory: String,
        date: String,
        project: String,
        result: String,
        pictureList: String
    ): ModuleCall<BaseResponse<Any>>

    /**
     * 报告详情
     * @property idTestingReport 检测报告id
     */
    fun getTestingReportDetails(idTestingReport: String): ModuleCall<BaseResponse<TestingReportDetailsBean>>

    /**
     * 生产环节的减产返还接口
     * @property idPlan 种植计划id
     * @property quantity 数量
     * @property reason 原因
     */
    fun scrap(
        idPlan: String,
        quantity: Int? = null,
        reason: String? = null
    ): ModuleCall<BaseResponse<Any>>
}
