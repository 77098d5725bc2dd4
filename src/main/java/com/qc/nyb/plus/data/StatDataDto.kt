/*
 * Gson maps the JSON keys count, executed, overdue and unenforced onto p1 to p4, and planting by
 * its own name, all as nullable strings.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName

class StatDataDto {

    @SerializedName("count")
    var p1: String? = null
    @SerializedName("executed")
    var p2: String? = null
    @SerializedName("overdue")
    var p3: String? = null
    @SerializedName("unenforced")
    var p4: String? = null

    var planting: String? = null

}
