/*
 * Exposes periodId as the IOption key and periodName as its value.
 */
package com.qcloud.common.beans

import com.qcloud.common.interfaces.IOption

/**
 * 生长周期Bean
 */
class GrowthCycleBean : IOption {
    var periodId: String? = null
    var periodName: String? = null

    override val key: Any? get() = periodId

    override val value: String? get() = periodName
}
