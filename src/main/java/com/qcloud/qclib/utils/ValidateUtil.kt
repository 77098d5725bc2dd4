package com.qcloud.qclib.utils

/** Input checks. */
object ValidateUtil {
    /** A mainland mobile number: 11 digits starting with 1. */
    fun isMobilePhone(mobile: String?): Boolean = mobile != null && Regex("^1\\d{10}$").matches(mobile)

    /** A password of 6 to [maxLength] letters and digits with both kinds present. */
    fun isSimplePassword2(password: String?, maxLength: Int): Boolean =
        password != null && Regex("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,$maxLength}$").matches(password)
}
