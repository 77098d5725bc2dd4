/*
 * Exposes environmentId as the IOption key and environmentName as its value; both getters return
 * null while unset.
 */
package com.qcloud.common.beans

import com.qcloud.common.interfaces.IOption

/**
 * 种植环境bean
 *
 */
class PlantEnvironmentBean : IOption {

    var environmentId: String? = null
    var environmentName: String? = null

    override val key: Any? get() {
        return environmentId
    }

    override val value: String? get() {
        return environmentName
    }
}
