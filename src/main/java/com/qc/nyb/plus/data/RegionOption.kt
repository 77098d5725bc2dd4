package com.qc.nyb.plus.data

import com.qc.support.interfaces.IRegionOption

/**
 * One place of a level (province, city, district or town) in the farm form's region picker.
 */
class RegionOption(override val key: Any?, override val value: String?) : IRegionOption
