/*
 * Gson wrapper whose JSON "lotType" array fills massifTypeList with MassifTypeOpt entries.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName

class MassifTypeOptList {
    @SerializedName("lotType")
    var massifTypeList: List<MassifTypeOpt>? = null
}
