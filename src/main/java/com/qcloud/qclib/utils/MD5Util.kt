package com.qcloud.qclib.utils

import java.security.MessageDigest

/** MD5 of a string, as lower-case hex. */
object MD5Util {
    fun md5Encode(str: String?): String? {
        if (str == null) return null
        return MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }
}
