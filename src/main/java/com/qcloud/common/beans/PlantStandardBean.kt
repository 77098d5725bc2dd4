/*
 * Exposes standardId as the IOption key and standardName as its value; both stay null until set.
 */
package com.qcloud.common.beans

import com.qcloud.common.interfaces.IOption

/**
 * 种植标准bean
 *
 */
class PlantStandardBean : IOption {

    var standardId: String? = null
    var standardName: String? = null

    override val key: Any? get() {
        return standardId
    }

    override val value: String? get() {
        return standardName
    }
}
