/*
 * Two Gson-mapped forms of a planting-cycle entry. Dto1 renames periodId and periodName and
 * carries ParcelizeOpt options. Dto2 keeps its field names and carries Opt options.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName

class PlantingCycle {

    class Dto1 {
        var id: String? = null

        @SerializedName("periodId")
        var periodKey: String? = null

        @SerializedName("periodName")
        var periodValue: String? = null

        var sort: String? = null

        var days: String? = null

        var optList: List<ParcelizeOpt>? = null
    }

    class Dto2 {
        var id: String? = null

        var basePeriodId: String? = null

        var basePeriodName: String? = null

        var periodDay: String? = null

        var list: List<Opt>? = null
    }

}
