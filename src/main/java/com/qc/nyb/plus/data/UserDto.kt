/*
 * Holds a user record decoded by Gson, which renames keys such as headImg and mobile to m-prefixed
 * properties; id maps by name and every field defaults to null.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName

data class UserDto(
    var id: String? = null,
    @SerializedName("headImg")
    var mAvatar: String? = null,
    @SerializedName("name")
    var mName: String? = null,
    @SerializedName("mobile")
    var mPhone: String? = null,
    @SerializedName("companyName")
    var mCompany: String? = null,
    @SerializedName("roleName")
    var mRole: String? = null
)
