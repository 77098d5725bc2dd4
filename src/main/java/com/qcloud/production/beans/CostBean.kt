/*
 * Holds a crop batch's cost data, read from JSON by Gson and passable between Android components
 * as a Parcelable.
 */
package com.qcloud.production.beans

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class CostBean(
    var cropName: String? = null, //作物名称
    @SerializedName("varietyName")
    var variety: String? = null //品种名称
    , @SerializedName("batchNumber")
    var batch: String? = null, //批号
    @SerializedName("plantingDate")
    var date: String? = null, //日期
    @SerializedName("productCost")
    var cost: String? = null, //成本金额
    var unit: String? = null, //单位
    @SerializedName("cropId")
    var idCrop: String? = null, //作物 ID
    @SerializedName("farmId")
    var idFarm: String? = null, //基地 ID
    @SerializedName("batchId")
    var idBatch: String? = null //批次 ID
) : Parcelable
