/*
 * Holds a login's token and the isDefault flag, which is readable only through isDefault().
 */
package com.qc.nyb.plus.data

/**
 * 登录返回：token，以及是否仍为默认（需修改的）密码，"1" 为是。
 */
class TokenDto {
    var token: String? = null

    @com.google.gson.annotations.SerializedName("isDefault")
    private var mDefault: String? = null

    fun isDefault(): String? = mDefault
}
