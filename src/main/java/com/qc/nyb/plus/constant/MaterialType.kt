/*
 * Source-retained annotation for fields, parameters or functions that carry a material type code.
 * Its companion holds the allowed codes.
 */
package com.qc.nyb.plus.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * 物料类型
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class MaterialType {
    companion object {
        const val TYPE1: String = ""
        /**
         * The numbering does not follow the code values: TYPE3 is "1", TYPE2 is "2" and TYPE4 is
         * "3".
         */
        const val TYPE2: String = "2"
        const val TYPE3: String = "1"
        const val TYPE4: String = "3"
    }
}
