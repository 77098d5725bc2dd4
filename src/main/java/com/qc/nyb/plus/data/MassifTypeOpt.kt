/*
 * Option parsed by Gson from JSON "key" and "name", exposed as IOption key and value through
 * valid().
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

class MassifTypeOpt : IOption {

    @SerializedName("key")
    var mKey: String? = null

    @SerializedName("name")
    var mValue: String? = null

    override val key get() = mKey.valid()

    override val value get() = mValue.valid()
}
