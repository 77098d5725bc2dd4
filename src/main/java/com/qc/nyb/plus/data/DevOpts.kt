/*
 * Wraps the "items" array of Opt entries as list, which is null when the field is missing.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName

class DevOpts {
    @SerializedName("items")
    var list: List<Opt>? = null
}
