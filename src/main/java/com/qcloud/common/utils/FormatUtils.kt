/*
 * Int extension that left-pads one-digit values with a zero, so 7 gives "07".
 */
package com.qcloud.common.utils

object FormatUtils {
    /**
     * 不足两位的数字前面补0
     * @return
     */
    fun Int.getTwoDigit(): String {
        return if (this > 9) this.toString() else "0" + this
    }
}
