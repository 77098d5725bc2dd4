/*
 * Gson fills this from version, isUpdate, content and url; update stays false when isUpdate is
 * absent.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName

class VersionDto {

    @SerializedName("version")
    var lastVersion: String? = null
    @SerializedName("isUpdate")
    var update: Boolean = false
    @SerializedName("content")
    var updateContent: String? = null
    var url: String? = null
}
