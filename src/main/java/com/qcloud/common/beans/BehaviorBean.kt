/*
 * Pairs an activity's id and name, exposing activityId as the IOption key and activityName as its
 * value.
 */
package com.qcloud.common.beans

import com.qcloud.common.interfaces.IOption

/**
 * 行为bean
 *
 */
class BehaviorBean : IOption {

    var activityId: String? = null
    var activityName: String? = null

    override val key: Any? get() {
        return activityId
    }

    override val value: String? get() {
        return activityName
    }
}
