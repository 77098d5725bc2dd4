/*
 * Wraps the "devices" array of DevOpt1 entries as list, which is null when the field is missing.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName

class DevOptList {
    @SerializedName("devices")
    var list: List<DevOpt1>? = null
}
