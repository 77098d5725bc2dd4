/*
 * Gson-mapped level-1 option: JSON "value" becomes the key, "name" the value, and "massifList"
 * holds MassifOpt children, which report level 2.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName
import com.qc.nyb.plus.interfaces.ILevelOption
import com.qc.support.ext.valid

class FarmOpt : ILevelOption {

    @SerializedName("value")
    var mKey: String? = null

    @SerializedName("name")
    var mValue: String? = null

    @SerializedName("massifList")
    var children: List<MassifOpt>? = null

    override val level: Int?
        get() = 1

    override val key get() = mKey.valid()
    override val value get() = mValue.valid()
}
