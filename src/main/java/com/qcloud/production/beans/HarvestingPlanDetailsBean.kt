/*
 * Carries one harvesting plan's details as parsed by Gson, with each property mapped from a
 * differently named JSON field, such as farmId to idBase and massifName to acre; every property is
 * a nullable string that stays null when its field is missing.
 */
package com.qcloud.production.beans

import com.google.gson.annotations.SerializedName

@SuppressWarnings("unused")
class HarvestingPlanDetailsBean {

  @SerializedName("farmId")
  var idBase: String? = null

  @SerializedName("farmName")
  var base: String? = null

  var cropName: String? = null

  @SerializedName("massifName")
  var acre: String? = null

  @SerializedName("pickDatePlanStr")
  var executionTime: String? = null

  @SerializedName("batchNumber")
  var batch: String? = null

  @SerializedName("pickAmount")
  var quantity: String? = null

  @SerializedName("administrant")
  var idExecutor: String? = null

  @SerializedName("administrantName")
  var executor: String? = null

  @SerializedName("createUser")
  var idPublisher: String? = null

  @SerializedName("createUserName")
  var publisher: String? = null

  @SerializedName("farmActivityName")
  var action: String? = null
}
