/*
 * Masks a phone number: 01234567890 becomes 012****7890; input shorter than 11 characters returns
 * an empty string.
 */
package com.qc.nyb.plus.utils

object FormatUtils {

    //隐藏手机号
    fun getOmittedPhone(phone: String): String {
        var omittedPhone = ""
        try {
            omittedPhone = phone.substring(startIndex = 0, endIndex = 3) + "****" + phone.substring(startIndex = 7, endIndex = 11)
        } catch (e: Exception) {
        }
        return omittedPhone
    }
}
