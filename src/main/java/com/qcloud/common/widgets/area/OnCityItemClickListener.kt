/*
 * Callback with up to four chosen area levels, or a cancel.
 */
package com.qcloud.common.widgets.area

import com.qcloud.common.beans.AreaBean

/**
 * [CityPicker] 的选择结果: 省、市、区、镇, 未选的一级为 null
 */
interface OnCityItemClickListener {
    fun onSelect(province: AreaBean?, city: AreaBean?, district: AreaBean?, town: AreaBean?)

    fun onCancel()
}
