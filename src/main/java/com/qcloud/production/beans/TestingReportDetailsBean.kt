package com.qcloud.production.beans

import com.google.gson.annotations.SerializedName

/**
 * 检测报告详情Bean
 *
 * @property category 检测类别
 * @property testingDate 送检日期
 * @property project 送检项目
 * @property result 检测结果
 * @property pictureList 图片对象
 */
class TestingReportDetailsBean {
    /**
     * 检测类别
     */
    @SerializedName("typeStr")
    var category: String? = null

    /**
     * 送检日期
     */
    @SerializedName("detectionDateStr")
    var testingDate: String? = null

    /**
     * 送检项目
     */
    @SerializedName("testingItem")
    var project: String? = null

    /**
     * 检测类别ID
     */
    @SerializedName("type")
    var idCategory: String? = null


    /**
     * 送检计划ID
     */
    @SerializedName("pickBatchPlanId")
    var idPlan: String? = null

    /**
     * 检测结果
     */
    @SerializedName("testingResult")
    var result: String? = null

    /**
     * 采摘日期
     */
    @SerializedName("pickDate")
    var harvestDate: String? = null

    /**
     * 作业批次号
     */
    @SerializedName("batchNumber")
    var batch: String? = null

    /**
     * 作物名称
     */
    var cropName: String? = null


    /**
     * 上传图片对象
     */
    @SerializedName("imgs")
    var pictureList: kotlin.collections.List<SentPictureVo>? = null

}
