/*
 * Source-retained annotation for fields, parameters or functions that carry a farm-work status
 * code. Its companion lists the allowed string codes.
 */
package com.qc.nyb.plus.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class FarmWorkStatus {
    companion object {
        const val STATUS1: String = ""
        /**
         * The constant numbers run opposite to their codes: STATUS2 is "3" and STATUS5 is "0".
         */
        const val STATUS2: String = "3"
        const val STATUS3: String = "2"
        const val STATUS4: String = "1"
        const val STATUS5: String = "0"
    }
}
