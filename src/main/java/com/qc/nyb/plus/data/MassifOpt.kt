/*
 * Gson-mapped level-2 option: JSON "id" becomes the key and "name" the value, with lotTypeStr,
 * personInChargeName, acreage and address carried alongside.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName
import com.qc.nyb.plus.interfaces.ILevelOption
import com.qc.support.ext.valid

class MassifOpt : ILevelOption {

    @SerializedName("id")
    var massifKey: String? = null

    @SerializedName("name")
    var massifValue: String? = null
    override val level: Int?
        get() = 2

    var lotTypeStr: String? = null

    var personInChargeName: String? = null

    var acreage: String? = null

    var address: String? = null

    override val key get() = massifKey.valid()
    override val value get() = massifValue.valid()
}
