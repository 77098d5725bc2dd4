/*
 * Gson models for a crop detail response. Dto1 pairs the base information in Dto2, read from
 * baseInfo, with the list of growth-period entries in Dto3, read from periodInfo.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName

class Crop {

    /**
     * Every constructor parameter has a default, so Kotlin also generates a no-arg constructor.
     * Gson can use it, leaving missing keys null.
     */
    class Dto3(

        var dateDuring: Int? = null,

        var periodName: String? = null,

        var width: Int? = null,

        var percent: Int? = null
    )

    /**
     * Most fields use their Kotlin names as JSON keys. Only dateOfRecovery, video and massifValue
     * are renamed through SerializedName.
     */
    class Dto2(

        var acreage: String? = null,

        var batchId: String? = null,

        var batchNumber: String? = null,

        /**
         * 采收日期
         */
        @SerializedName("caishouDate")
        var dateOfRecovery: String? = null,

        var cropName: String? = null,

        var deviceImgUrl: String? = null,

        /**
         * 视频
         */
        @SerializedName("deviceVedioUrl")
        var video: String? = null,

        var farmName: String? = null,

        var growthDate: String? = null,

        @SerializedName("massifName")
        var massifValue: String? = null,

        var periodPercent: String? = null,

        var plantEndDate: String? = null,

        var plantingDate: String? = null,

        var qrcode: String? = null
    )

    /**
     * Both parts are nullable and stay null when the response omits baseInfo or periodInfo.
     */
    class Dto1(

        @SerializedName("baseInfo")
        var data1: Dto2? = null,

        @SerializedName("periodInfo")
        var data2: List<Dto3>? = null
    )
}
