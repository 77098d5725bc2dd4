package com.qcloud.agriculture.beans

import com.qcloud.common.beans.LatLngBean
import com.qcloud.common.beans.UploadPicBean

/**
 * Text fields are private behind getters that return an empty string for null, so the display code
 * never receives null.
 */
class LandBean {
    var id: String? = null
    private var name: String? = null
    var longitudeLatitude: List<LatLngBean>? = null
    var image: List<UploadPicBean>? = null
    var administrant: String? = null
    private var administrantName: String? = null
    var lotType = 0
    private var lotTypeStr: String? = null
    private var administrantMobile: String? = null
    var farmId: String? = null
    private var farmName: String? = null
    var acreage: Double = 0.0
    var landType = 0
    private var landTypeStr: String? = null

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

    fun getName(): String {
        return name ?: ""
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getAdministrantName(): String {
        return administrantName ?: ""
    }

    fun setAdministrantName(administrantName: String?) {
        this.administrantName = administrantName
    }

    fun getLotTypeStr(): String {
        return lotTypeStr ?: ""
    }

    fun setLotTypeStr(lotTypeStr: String?) {
        this.lotTypeStr = lotTypeStr
    }

    fun getAdministrantMobile(): String {
        return administrantMobile ?: ""
    }

    fun setAdministrantMobile(administrantMobile: String?) {
        this.administrantMobile = administrantMobile
    }

    fun getFarmName(): String {
        return farmName ?: ""
    }

    fun setFarmName(farmName: String?) {
        this.farmName = farmName
    }

    fun getLandTypeStr(): String {
        return landTypeStr ?: ""
    }

    fun setLandTypeStr(landTypeStr: String?) {
        this.landTypeStr = landTypeStr
    }
}
