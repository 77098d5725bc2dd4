/*
 * Exposes id as the IOption key and name as its value.
 */
package com.qcloud.common.beans

import com.qcloud.common.interfaces.IOption

/**
 * id 与名称选项 (负责人、地块、作业人员)
 */
class IdNameBean : IOption {
    var id: String? = null
    var name: String? = null

    override val key: Any? get() = id

    override val value: String? get() = name
}
