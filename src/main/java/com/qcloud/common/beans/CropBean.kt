/*
 * Exposes cropId as the IOption key and cropName as its value; both stay null until set.
 */
package com.qcloud.common.beans

import com.qcloud.common.interfaces.IOption

/**
 * 作物列表Bean
 *
 */
class CropBean : IOption {

    var cropId: String? = null
    var cropName: String? = null


    override val key: Any? get() {
        return cropId
    }

    override val value: String? get() {
        return cropName
    }
}
