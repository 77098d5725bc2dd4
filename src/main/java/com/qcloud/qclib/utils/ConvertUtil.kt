/*
 * Converts nullable strings and lists, falling back to a default on null or unparsable input.
 */
package com.qcloud.qclib.utils

/** Lenient conversions. */
object ConvertUtil {
    inline fun <reified T> getArray(list: List<T>?): Array<T> = list?.toTypedArray() ?: arrayOf()

    /**
     * Trims first, so " 2.5 " gives 2.5.
     */
    fun toFloat(str: String?, defValue: Float): Float = str?.trim()?.toFloatOrNull() ?: defValue

    fun toInt(str: String?, defValue: Int): Int = str?.trim()?.toIntOrNull() ?: defValue
}
