/*
 * Holds one growth stage of a crop, its content and its day count, as a data-binding observable;
 * each setter stores the value and then calls notifyPropertyChanged with its BR id, so bound views
 * refresh.
 */
package com.qcloud.production.beans

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName
import com.qcloud.production.BR

/**
 * Crop lifecycle data
 */
@SuppressWarnings("unused")
class LifecycleBean : BaseObservable() {

  /** Growth stage content */
  @get:Bindable
  @SerializedName("lifeCycleName")
  var content: String? = null
    set(lifecycleContent) {
      field = lifecycleContent
      notifyPropertyChanged(BR.content)
    }

  /** Growth stage days */
  @get:Bindable
  @SerializedName("lifeCycleDays")
  var days: String? = null
    set(lifecycleDays) {
      field = lifecycleDays
      notifyPropertyChanged(BR.days)
    }
}
