package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName
import com.qc.support.interfaces.IRegionOption

/**
 * One place of a level (province, city, district or town) in the farm form's region picker.
 */
class RegionOption(@SerializedName("code") override val key: Any?, @SerializedName("areaName") override val value: String?) : IRegionOption
