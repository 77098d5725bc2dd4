package com.qcloud.common.beans

import com.qcloud.common.interfaces.IOption

/**
 * 行为bean
 *
 */
class BehaviorBean : IOption {

    var activityId: String? = null
    var activityName: String? = null

    /**
     * Key is activityId and label is activityName; either may be null.
     */
    override fun getKey(): Any? {
        return activityId
    }

    override fun getValue(): String? {
        return activityName
    }
}
