/*
 * Carries one crop's display data, parsed by Gson and passed around as a Parcelable.
 */
package com.qcloud.production.beans

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * JSON key "cropName" fills name and "masterImage" fills thumbnail, while unannotated properties
 * use their own names.
 */
@Parcelize
class CropBean(@SerializedName("cropName") var name: String? = null //作物名称
    , var farmName: String? = null, //基地名称
    var scientificName: String? = null, //作物学名
    @SerializedName("sourceName")
    var source: String? = null, //作物来源
    @SerializedName("masterImage")
    var thumbnail: String? = null, //作物缩略图
    var status: String? = null, //作物状态
    @SerializedName("cropId") var idCrop: String? = null) : Parcelable //作物 ID
