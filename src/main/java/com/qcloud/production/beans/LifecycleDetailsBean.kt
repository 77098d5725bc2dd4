package com.qcloud.production.beans

import com.google.gson.annotations.SerializedName
import com.qcloud.common.interfaces.IOption

import java.util.ArrayList

@SuppressWarnings("unused")
class LifecycleDetailsBean : IOption {
  @SerializedName("lifeCycleId")
  var id: String? = null

  @SerializedName("lifeCycleName")
  var name: String? = null

  @SerializedName("planList")
  var planList: ArrayList<PlantingPlanBean>? = null

  override val key: Any? get() {
    return id
  }

  override val value: String? get() {
    return name
  }

  /**
   * Wraps the "lifeCycles" array of a response. Inside this class, List means the class itself, so
   * kotlin.collections.MutableList is written out.
   */
  class List {

    @SerializedName("lifeCycles")
    var list: kotlin.collections.MutableList<LifecycleDetailsBean>? = null

  }
}
