package com.qcloud.agriculture.beans

import com.qcloud.common.beans.LatLngBean

/**
 * Name getters turn null into an empty string, while polygonPath and longitudeLatitude stay
 * nullable.
 */
class LandMapVOBean {

    var address: String? = null
    private var lotName: String? = null
    var chargeUserId: String? = null
    private var chargeUserName: String? = null
    var lotType = 0
    var longitudeLatitude: String? = null
    var acreage: Double = 0.0
    private var massifName: String? = null
    var massifId: String? = null
    var polygonPath: List<LatLngBean>? = null
    private var colour: String? = null
    fun getLotName(): String {
        return lotName ?: ""
    }

    fun setLotName(lotName: String?) {
        this.lotName = lotName
    }

    fun getChargeUserName(): String {
        return chargeUserName ?: ""
    }

    fun setChargeUserName(chargeUserName: String?) {
        this.chargeUserName = chargeUserName
    }

    fun getMassifName(): String {
        return massifName ?: ""
    }

    fun setMassifName(massifName: String?) {
        this.massifName = massifName
    }

    fun getColour(): String {
        // A null colour falls back to a fixed hex string, so callers always receive a colour
        // value.
        return colour ?: "#5502AA48"
    }

    fun setColour(colour: String?) {
        this.colour = colour
    }

}
