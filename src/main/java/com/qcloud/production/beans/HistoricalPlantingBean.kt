package com.qcloud.production.beans

import com.google.gson.annotations.SerializedName

/**
 * Data of historical planting
 */
@SuppressWarnings("unused")
class HistoricalPlantingBean(
  var cropName: String? = null,
  /** Planting status */
  var status: Int? = null,
  var statusStr: String? = null,
  var farmName: String? = null,
  @SerializedName("massifName")
  var acre: String? = null,
  /** Crop varieties */
  @SerializedName("cropVarietyName")
  var variety: String? = null,
  /** Crop batches */
  @SerializedName("batchNumber")
  var batch: String? = null,
  /** Days grown so far */
  @SerializedName("growthDate")
  var days: Int? = null,
  /** Cumulative growth time */
  @SerializedName("growDuring")
  var totalDays: Int? = null,
  /** Planting date */
  @SerializedName("plantingDateStr")
  var startDate: String? = null,
  @SerializedName("plantEndDateStr")
  var endDate: String? = null,
  /** Crop picture */
  @SerializedName("cropMainImg")
  var thumbnail: String? = null
)
