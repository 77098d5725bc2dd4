/*
 * Pesticide option mapped by Gson. The JSON "value" is the IOption key and name is the shown text,
 * both passed through valid(). Constructor parameters only seed the annotated properties, which
 * map millName, nyType, pcode and pname.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

class PesticideOpt2(
    var name: String? = null,
    mValue: String? = null,
    manufacturer: String? = null,
    keyPesticideType: String? = null,
    code: String? = null,
    valuePesticideType: String? = null
) : IOption {

    @SerializedName("value")
    var mValue = mValue

    @SerializedName("millName")
    var manufacturer = manufacturer

    @SerializedName("nyType")
    var keyPesticideType = keyPesticideType

    @SerializedName("pcode")
    var code = code

    @SerializedName("pname")
    var valuePesticideType = valuePesticideType

    override val key: Any?
        get() = mValue.valid()

    override val value: String?
        get() = name.valid()

}
