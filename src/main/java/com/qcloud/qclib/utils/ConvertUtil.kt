package com.qcloud.qclib.utils

/** Lenient conversions. */
object ConvertUtil {
    fun getArray(list: List<*>?): Array<Any> = list?.map { it ?: "" }?.toTypedArray() ?: arrayOf()

    fun toFloat(str: String?, defValue: Float): Float = str?.trim()?.toFloatOrNull() ?: defValue

    fun toInt(str: String?, defValue: Int): Int = str?.trim()?.toIntOrNull() ?: defValue
}
