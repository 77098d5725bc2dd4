/*
 * Describes one agricultural input used in a work batch, filled by Gson from renamed JSON fields;
 * usage is the only numeric property and pairs with unit, as price pairs with priceUnit.
 */
package com.qcloud.production.beans

import com.google.gson.annotations.SerializedName

/**
 * Agricultural inputs usage situation
 *
 *
 * 作业批次-农资使用
 */
@SuppressWarnings("unused")
class InputsUsageBean {

  @SerializedName("sourceName")
  var name: String? = null

  @SerializedName("dosage")
  var usage: Int? = null

  var unit: String? = null

  @SerializedName("productCost")
  var price: String? = null

  var priceUnit: String? = null

  @SerializedName("inputTime")
  var timeInterval: String? = null

  @SerializedName("executorName")
  var operator: String? = null
}
