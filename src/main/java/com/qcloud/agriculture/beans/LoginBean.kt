/*
 * Holds the user id, token, name and user type returned at login.
 */
package com.qcloud.agriculture.beans

import com.google.gson.annotations.SerializedName

class LoginBean {
    /**
     * The JSON field "userId" fills id; without this, Gson would look for "id".
     */
    @SerializedName("userId")
    var id: String? = null
    var apiToken: String? = null
    var userName: String? = null
    var apiUserType = 0
}
