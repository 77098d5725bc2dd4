/*
 * Option built from a JSON object's "name" and "id". The id becomes the IOption key and the name
 * the shown text, each passed through valid().
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

class PlantingCycleOpt constructor(
    @SerializedName("name") var mName: String? = null,
    @SerializedName("id") var mValue: String? = null,
) : IOption {

    override val key: Any?
        get() = mValue.valid()

    override val value: String?
        get() = mName.valid()

}
