/*
 * Holds a user's profile and company fields. Type name, company name, mobile, user name and
 * account read back as empty when unset, while the ids and headImg may return null.
 */
package com.qcloud.agriculture.beans

class UserInfoBean {

    /**
     * apiUserType starts at 0 until a value is assigned.
     */
    var apiUserType = 0
    var apiUserTypeName: String? = null
        get() = if (field == null) "" else field
    var companyId: String? = null
    var companyName: String? = null
        get() = if (field == null) "" else field
    var headImg: String? = null
    var mobile: String? = null
        get() = if (field == null) "" else field
    var userId: String? = null
    var userName: String? = null
        get() = if (field == null) "" else field
    var account: String? = null
        get() = if (field == null) "" else field

}
