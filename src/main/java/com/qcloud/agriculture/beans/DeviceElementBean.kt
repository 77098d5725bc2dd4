/*
 * Describes one channel reading of a device and maps its text key to a number.
 */
package com.qcloud.agriculture.beans

/**
 * 设备通道要素
 */
class DeviceElementBean {

    /**
     * keyValue:
     * SoilPH	11
     * SoilRH	10
     * SoilTM	9
     * SoilCOD	12
     * "1" - "8"	1 - 8
     * 其他	0
     */
    var key: String? = null
    var name: String? = null
        get() = field ?: ""
    var value = 0.0
    var unit: String? = null
        get() = field ?: ""
    /**
     * When unset, built from value and unit: value 12.5 and unit "%" give "12.5%". A null unit
     * adds nothing because the unit getter returns an empty string.
     */
    var showValue: String? = null
        get() = field ?: (value.toString() + unit)

    /**
     * Matching is exact and case-sensitive, so "soilph" or a null key yields 0.
     */
    val keyValue: Int
        get() = when (key) {
            "1" -> 1
            "2" -> 2
            "3" -> 3
            "4" -> 4
            "5" -> 5
            "6" -> 6
            "7" -> 7
            "8" -> 8
            "SoilTM" -> 9
            "SoilRH" -> 10
            "SoilPH" -> 11
            "SoilCOD" -> 12
            else -> 0
        }
}
