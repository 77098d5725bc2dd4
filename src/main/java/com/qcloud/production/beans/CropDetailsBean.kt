package com.qcloud.production.beans

import com.google.gson.annotations.SerializedName
import com.qcloud.common.beans.FarmBean

/**
 * Detail data of the crop
 */
@SuppressWarnings("unused")
data class CropDetailsBean(
  @SerializedName("farmIds")
  var idFarmList: List<String>? = null,
  @SerializedName("farms")
  var farmList: List<FarmBean>? = null,
  @SerializedName("cropId")
  var idCrop: String? = null,
  var cropName: String? = null,
  var scientificName: String? = null,
  var alias: String? = null,
  var family: String? = null,
  var belong: String? = null,
  @SerializedName("categoryId")
  var idCategory: String? = null,
  var categoryName: String? = null,
  @SerializedName("masterImage")
  var pictureUrl: String? = null,
  @SerializedName("masterImageId")
  var idPicture: String? = null
)
