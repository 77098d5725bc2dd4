package com.qcloud.production.beans

import com.google.gson.annotations.SerializedName

/**
 *使用记录实体类
 *
 * @property unit 单位
 * @property activityName 活动名称
 * @property categoryName 类别名称
 * @property cropName 作物名称
 * @property batch 批次
 * @property date 作业日期
 * @property usage 使用量
 * @property user 农事执行人
 * @property sourceName 生产资料名称
 */
data class UsageRecordsBean(
        var activityName: String? = null,
        @SerializedName("batchNumber")
        var batch: String? = null,
        var categoryName: String? = null,
        var cropName: String? = null,
        @SerializedName("dosage")
        var usage: String? = null,
        @SerializedName("execUser")
        var user: String? = null,
        @SerializedName("sourceNme")
        var sourceName: String? = null,
        var unit: String? = null,
        @SerializedName("workTime")
        var date: String? = null
)
