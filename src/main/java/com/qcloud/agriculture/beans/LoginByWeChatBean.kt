package com.qcloud.agriculture.beans

/**
 * 微信登陆返回
 */
class LoginByWeChatBean {
        /**
         * Defaults are empty strings and false rather than null.
         */
        var token: String = ""   // token
        var id: String? = null   //微信用户id
        var mobile: String = ""   //   ""为没绑定手机
        var login: Boolean = false   // 	true登陆成功，false的话为绑定手机
        var agreement: Boolean = false    //false 协议没签

}
