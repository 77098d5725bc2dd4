/*
 * Holds one stock-in record parsed by Gson; four properties read JSON keys under other names, so
 * renaming those properties only works if the annotation strings keep the keys.
 */
package com.qcloud.production.beans

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so amounts and prices stay unparsed text
 * and absent keys stay null.
 */
data class WarehousingRecords(
    // 农资种类
    var categoryName: String? = null,
    // 生产日期
    @SerializedName("dateInProduct") var productionDate: String? = null,
    // 仓库名称
    var farmName: String? = null,
    // 入库数量
    @SerializedName("inAmount") var total: String? = null,
    // 入库日期
    @SerializedName("inDate") var purchaseDate: String? = null,
    // 来源
    var sourceNme: String? = null,
    // 规格，农资规格,
    @SerializedName("standard") var specifications: String? = null,
    // 单位
    var unit: String? = null,
    // 单价
    var unitPrice: String? = null,
    // 单价单位
    var priceUnit: String? = null

)
