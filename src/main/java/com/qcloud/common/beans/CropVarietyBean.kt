/*
 * Exposes varietyId as the IOption key and varietyName as its value.
 */
package com.qcloud.common.beans

import com.qcloud.common.interfaces.IOption

/**
 * 作物品种Bean
 */
class CropVarietyBean : IOption {
    var varietyId: String? = null
    var varietyName: String? = null

    override val key: Any? get() = varietyId

    override val value: String? get() = varietyName
}
