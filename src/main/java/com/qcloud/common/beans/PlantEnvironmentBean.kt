package com.qcloud.common.beans

import com.qcloud.common.interfaces.IOption

/**
 * 种植环境bean
 *
 */
class PlantEnvironmentBean : IOption {

    var environmentId: String? = null
    var environmentName: String? = null

    /**
     * Key is environmentId and label is environmentName; either may be null.
     */
    override fun getKey(): Any? {
        return environmentId
    }

    override fun getValue(): String? {
        return environmentName
    }
}
