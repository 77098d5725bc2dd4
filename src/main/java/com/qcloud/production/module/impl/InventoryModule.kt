package com.qcloud.production.module.impl

import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.production.beans.InventoryBean
import com.qcloud.production.beans.TestingReportDetailsBean
import com.qcloud.production.net.IInventoryApi
import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.network.FrameRequest

import io.reactivex.Observable

import java.util.HashMap

class InventoryModule : BaseModuleImpl() {

    /**
     * One API proxy is created per module instance.
     */
    private val api = FrameRequest.getInstance().createRequest(IInventoryApi::class.java)

    /**
     * 获取检测类型列表
     */
    fun getTestingCategoryOption(): Observable<BaseResponse<ReturnDataBean<OptionString>>> {
        // No filters are sent, but the API method still needs a map, so an empty one is passed.
        return api.getTestingCategoryOption(HashMap())
    }

    /**
     * 获取虚拟库存列表[InventoryBean]
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @param idFarm 园区id(搜索条件)
     * @param idCrop 种类id(搜索条件)
     * @return PagingResponse<InventoryBean>
     */
    fun getInventoryList(pageNo: Int, pageSize: Int, idFarm: String?, idCrop: String?): Observable<PagingResponse<InventoryBean>> {
        // farmId and cropId are added only when non-null, so passing null requests the list
        // without that filter.
        return api.getInventoryList(HashMap<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            idFarm?.apply { put("farmId", this) }
            idCrop?.apply { put("cropId", this) }
        })
    }

    /**
     * 添加检测报告
     * @param idPlan 采收计划id
     * @param idCategory 检测类型id
     * @param date 测试日期
     * @param project 检测项目
     * @param result 检测结果
     * @param pictureList 图片id列表(JSONArray.List<String>)
     * @return BaseResponse<Any>
     */
    fun addTestingReport(
            idPlan: String, idCategory: String?, date: String?, project: String?, result: String?, pictureList: String?
    ): Observable<BaseResponse<Any>> {
        return api.addTestingReport(HashMap<String, Any>().apply {
            // idPlan is non-null and always sent, unlike the optional fields below.
            put("pickBatchPlanId", idPlan)
            idCategory?.apply { put("type", this) }
            date?.apply { put("detectionDate", this) }
            project?.apply { put("testingItem", this) }
            result?.apply { put("testingResult", this) }
            // pictureList is already JSON array text of image ids. It is sent as one string and is
            // not parsed or rebuilt here.
            pictureList?.apply { put("img", this) }
        })
    }

    /**
     * 修改检测报告
     * @param idTestingReport 检测报告id
     * @param idPlan 采收计划id
     * @param idCategory 检测类型id
     * @param date 测试日期
     * @param project 检测项目
     * @param result 检测结果
     * @param pictureList 图片id列表(JSONArray.List<String>)
     * @return BaseResponse<Any>
     */
    fun modifyTestingReport(
            idTestingReport: String, idPlan: String, idCategory: String?, date: String?, project: String?, result: String?, pictureList: String?
    ): Observable<BaseResponse<Any>> {
        return api.modifyTestingReport(HashMap<String, Any>().apply {
            // The report id goes as "id" together with the plan id. The other fields follow the
            // same optional rules as addTestingReport.
            put("id", idTestingReport)
            put("pickBatchPlanId", idPlan)
            idCategory?.apply { put("type", this) }
            date?.apply { put("detectionDate", this) }
            project?.apply { put("testingItem", this) }
            result?.apply { put("testingResult", this) }
            pictureList?.apply { put("img", this) }
        })
    }

    /**
     * 报废
     * @param idPlan 采收计划id
     * @param quantity 报废数量
     * @param reason 报废原因
     * @return BaseResponse<Any>
     */
    fun scrap(idPlan: String, quantity: Int? = null, reason: String? = null): Observable<BaseResponse<Any>> {
        return api.scrap(HashMap<String, Any>().apply {
            put("pickBatchPlanId", idPlan)
            // Quantity goes as an Int under scrapAmount. There is no range check here, so zero or
            // negative values reach the server unchanged.
            quantity?.apply { put("scrapAmount", this) }
            reason?.apply { put("scrapReason", this) }
        })
    }

    /**
     * 获取检测报告列表
     */
    fun getTestingReportList(pageNo: Int, pageSize: Int, id: String): Observable<BaseResponse<Any>> {
        // The plan id is required and is sent with every page request.
        return api.getTestingReportList(HashMap<String, Any>().apply {
            put("pickBatchPlanId", id)
            put("pageNo", pageNo)
            put("pageSize", pageSize)
        })
    }

    /**
     * 获取检测报告详情
     * @param idPlan 检测报告id
     * @return BaseResponse<TestingReportDetailsBean>
     */
    fun getTestingReportDetails(idPlan: String): Observable<BaseResponse<TestingReportDetailsBean>> {
        return api.getTestingReportDetails(HashMap<String, Any>().apply {
            // The value is sent under "detectionId".
            put("detectionId", idPlan)
        })
    }

}
