/*
 * Gson model for one calendar event: a date string and three nullable flags read from executed,
 * overTime and unExecuted.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName

/**
 * 日历 事件
 */
class CalEventDto {
    /**
     * 时间
     */
    @SerializedName("date")
    var p1: String? = null

    /**
     * 是否执行
     */
    @SerializedName("executed")
    var p2: Boolean? = null

    /**
     * 超时未执行
     */
    @SerializedName("overTime")
    var p3: Boolean? = null

    @SerializedName("unExecuted")
    var p4: Boolean? = null
}
