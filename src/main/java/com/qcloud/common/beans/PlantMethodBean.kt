/*
 * Exposes methodId as the IOption key and methodName as its value; both stay null until set.
 */
package com.qcloud.common.beans

import com.qcloud.common.interfaces.IOption

/**
 * 种植方式bean
 *
 */
class PlantMethodBean : IOption {

    var methodId: String? = null
    var methodName: String? = null

    override val key: Any? get() {
        return methodId
    }

    override val value: String? get() {
        return methodName
    }
}
