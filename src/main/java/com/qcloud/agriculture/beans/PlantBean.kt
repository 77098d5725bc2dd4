package com.qcloud.agriculture.beans

/**
 * Text fields are read through getters that turn null into an empty string, so dates,
 * status and names display without null checks.
 */
class PlantBean {
    var cropName: String? = null
        get() = field ?: ""
    var cropVarietyName: String? = null
        get() = field ?: ""
    var cropMainImg: String? = null
    var plantingDateStr: String? = null
        get() = field ?: ""
    /**
     * Numeric fields default to 0 when unset, so 0 cannot be told apart from a missing value.
     */
    var growDuring = 0
    var plantEndDateStr: String? = null
        get() = field ?: ""
    var status = 0
    var statusStr: String? = null
        get() = field ?: ""
    var growthDate = 0
    var farmName: String? = null
        get() = field ?: ""
    var id: String? = null
    var batchNumber: String? = null
        get() = field ?: ""
    var massifName: String? = null
        get() = field ?: ""

}
