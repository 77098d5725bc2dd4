/*
 * Maps one device entry in a DevMassifOptList group, offering its id and deviceName as the IOption
 * key and value; longitude and latitude stay unparsed strings.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

class DevOpt2 : IOption {

    @SerializedName("id")
    var devKey: String? = null
    @SerializedName("deviceName")
    var devValue: String? = null
    @SerializedName("serialNumber")
    var devSn: String? = null
    var longitude: String? = null
    var latitude: String? = null

    override val key: Any get() = devKey.valid()

    override val value: String get() = devValue.valid()
}
