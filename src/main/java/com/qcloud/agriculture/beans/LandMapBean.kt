/*
 * Carries the devices and land plots shown together on a map.
 */
package com.qcloud.agriculture.beans

import com.qcloud.common.beans.DeviceBean

class LandMapBean {

    var deviceList: List<DeviceBean>? = null
    var massifList: List<LandMapVOBean>? = null

}
