/*
 * Holds one batch's fields; for IOption, id serves as key and batchNumber as value, each read
 * fresh on every access and null until set.
 */
package com.qcloud.common.beans

import com.qcloud.common.interfaces.IOption

/**
 * 批次Dto
 *
 */
class BatchDto : IOption {

    var id: String? = null
    var cropName: String? = null
    var massifName: String? = null
    var acreage: Double? = null
    var status: Int? = null
    var varietyName: String? = null
    var batchNumber: String? = null
    var cropId: String? = null

    override val key: Any? get() {
        return id
    }

    override val value: String? get() {
        return batchNumber
    }

}
