/*
 * Holds one planting record's details as mutable properties with defaults, so any subset can be
 * filled in. Text fields meant for display read back as an empty string when unset. The id fields
 * have no such getter and return null until they are assigned.
 */
package com.qcloud.agriculture.beans

class PlantDetailBean {

    /**
     * Numeric fields start at 0.0, so a missing area or output reads as zero rather than null.
     */
    var acreage = 0.0
    var batchNumber: String? = null
        get() = if (field == null) "" else field
    var cropId: String? = null
    var cropName: String? = null
        get() = if (field == null) "" else field
    var estimateHarvestDate: String? = null
        get() = if (field == null) "" else field
    var estimatedOutput = 0.0
    var farmId: String? = null
    var farmName: String? = null
        get() = if (field == null) "" else field
    var id: String? = null
    var massifId: String? = null
    var massifName: String? = null
        get() = if (field == null) "" else field
    var plantEndDate: String? = null
        get() = if (field == null) "" else field
    var plantEnvironmentId: String? = null
    var plantMethodId: String? = null
    var plantStandardId: String? = null
    var plantingDate: String? = null
        get() = if (field == null) "" else field
    var userName: String? = null
        get() = if (field == null) "" else field
    var varietyId: String? = null
    var varietyName: String? = null
        get() = if (field == null) "" else field

}
