package com.qcloud.agriculture.beans

import com.qcloud.common.beans.LatLngBean
import com.qcloud.common.beans.UploadPicBean

/**
 * Text fields are read through getters that return an empty string for null, so the display code
 * never receives null.
 */
class LandBean {
    var id: String? = null
    var name: String? = null
        get() = field ?: ""
    var longitudeLatitude: List<LatLngBean>? = null
    var image: List<UploadPicBean>? = null
    var administrant: String? = null
    var administrantName: String? = null
        get() = field ?: ""
    var lotType = 0
    var lotTypeStr: String? = null
        get() = field ?: ""
    var administrantMobile: String? = null
        get() = field ?: ""
    var farmId: String? = null
    var farmName: String? = null
        get() = field ?: ""
    var acreage: Double = 0.0
    var landType = 0
    var landTypeStr: String? = null
        get() = field ?: ""

    /**
     * Only the first image is used. The result is an empty string when the list is null or empty,
     * or when the first entry or its url is null.
     */
    val firstImage: String
        get() = if (image.isNullOrEmpty()) {
            ""
        } else {
            image?.get(0)?.url ?: ""
        }

}
