package com.qcloud.qclib.utils

/**
 * Keeps the login token; FrameRequest sends it with every request.
 */
object TokenUtil {
    private const val KEY_TOKEN = "token"

    val token: String?
        get() = SharedUtil.getString(KEY_TOKEN)

    fun saveToken(token: String) = SharedUtil.writeString(KEY_TOKEN, token)

    fun clearToken() = SharedUtil.remove(KEY_TOKEN)
}
