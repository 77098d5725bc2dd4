/*
 * Latitude and longitude start at 0.0 until set; the text fields start as null.
 */
package com.qcloud.common.beans

/**
 * 地图上的设备: 位置、名称、图标
 */
class DeviceBean {
    var deviceId: String? = null
    var deviceName: String? = null
    var deviceIcon: String? = null
    var serialNumber: String? = null
    var latitude = 0.0
    var longitude = 0.0
}
