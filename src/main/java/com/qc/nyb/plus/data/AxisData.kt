/*
 * Chart axis data that accepts either of two JSON field pairs. Getters prefer the list fields and
 * fall back to the axis fields, while setters write only the list fields.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName

class AxisData {

    /**
     * The JSON key is lowercase xlist, whereas yList has no annotation and is read under its own
     * name.
     */
    @SerializedName("xlist")
    private var xList: List<String>? = null
    private var xAxis: List<String>? = null
    var x: List<String>?
        get() = xList ?: xAxis
        set(value) {
            xList = value
        }

    private var yList: List<Float>? = null
    private var yAxis: List<Float>? = null
    var y: List<Float>?
        get() = yList ?: yAxis
        set(value) {
            yList = value
        }
}
