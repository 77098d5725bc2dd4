/*
 * Maps a JSON "name"/"value" pair onto IOption, with "value" as the key and "name" as the shown
 * text, each passed through valid() on read.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

class Opt constructor(
    @SerializedName("name") var mName: String? = null,
    @SerializedName("value") var mValue: String? = null,
) : IOption {

    override val key: Any?
        get() = mValue.valid()

    override val value: String?
        get() = mName.valid()
}
