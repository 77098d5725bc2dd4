/*
 * Returns a fallback, empty by default, for a null or empty string, both as an extension and as a
 * two-argument function whose JVM name is getValidityOf.
 */
package com.qcloud.common.utils

object StringUtils {

    // 字符串为null或空时返回valid
    fun String?.getValidity(valid: String = ""): String {
        return if (this.isNullOrEmpty()) valid else this
    }

    // The form callers use: StringUtils.getValidity(value)
    @JvmName("getValidityOf")
    fun getValidity(value: String?, valid: String = ""): String = value.getValidity(valid)
}
