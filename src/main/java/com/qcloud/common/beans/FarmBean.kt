/*
 * Exposes farmId as the IOption key and farmName as its value; both stay null until set.
 */
package com.qcloud.common.beans

import com.qcloud.common.interfaces.IOption

/**
 * 农场Bean
 *
 */
class FarmBean : IOption {

    var farmId: String? = null
    var farmName: String? = null


    override val key: Any? get() {
        return farmId
    }

    override val value: String? get() {
        return farmName
    }
}
