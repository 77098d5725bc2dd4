package com.qcloud.qclib.utils

/** String checks used across the app. */
object StringUtil {
    fun isBlank(str: CharSequence?): Boolean = str == null || str.isBlank()

    fun isNotBlank(str: CharSequence?): Boolean = !isBlank(str)

    fun isNotEmpty(str: CharSequence?): Boolean = !str.isNullOrEmpty()

    fun isEquals(a: String?, b: String?): Boolean = a == b

    /** The items' strings joined by the separator; empty for a null list. */
    fun combineList(list: List<*>?, separator: String): String = list?.joinToString(separator) ?: ""

    /** A non-negative amount with at most two decimals. */
    fun isMoneyStr(str: String?): Boolean = str != null && Regex("^\\d+(\\.\\d{0,2})?$").matches(str)

    fun isNumberStr(str: String?): Boolean = str != null && Regex("^-?\\d+(\\.\\d+)?$").matches(str)
}
