/*
 * Maps a response that holds devices grouped by type name under "devices" and a flat list of
 * massif options under "massifs".
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName

class DevMassifOptList {
    @SerializedName("devices")
    var devList: List<I1>? = null
    @SerializedName("massifs")
    var massifList: List<MassifOpt>? = null

    class I1 {
        @SerializedName("typeName")
        var name: String? = null
        @SerializedName("devices")
        var devList: List<DevOpt2>? = null
    }
}
