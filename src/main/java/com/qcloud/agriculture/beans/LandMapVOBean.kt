/*
 * Describes one plot drawn on a map: names, person in charge, area, outline points and fill
 * colour.
 */
package com.qcloud.agriculture.beans

import com.qcloud.common.beans.LatLngBean

class LandMapVOBean {

    var address: String? = null
    var lotName: String? = null
        get() = field ?: ""
    var chargeUserId: String? = null
    var chargeUserName: String? = null
        get() = field ?: ""
    var lotType = 0
    var longitudeLatitude: String? = null
    var acreage: Double = 0.0
    var massifName: String? = null
        get() = field ?: ""
    var massifId: String? = null
    var polygonPath: List<LatLngBean>? = null
    /**
     * A null colour falls back to a fixed default string, so the drawing code always gets a value.
     */
    var colour: String? = null
        get() = field ?: "#5502AA48"
}
