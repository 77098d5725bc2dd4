/*
 * Holds login result flags, id, token and mobile; the strings start empty and id starts null.
 */
package com.qcloud.common.beans

class LoginByWeChatBean {
    var login: Boolean = false
    var agreement: Boolean = false
    var token: String = ""
    var mobile: String = ""
    var id: String? = null
}
