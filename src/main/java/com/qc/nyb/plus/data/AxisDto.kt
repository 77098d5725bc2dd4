/*
 * Holds axis data as two nullable lists: string x entries and float y values.
 */
package com.qc.nyb.plus.data

class AxisDto {
    var xList: List<String>? = null
    var yList: List<Float>? = null
}
