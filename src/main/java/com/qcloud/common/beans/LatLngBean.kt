/*
 * Both coordinates start at 0.0 and are set one field at a time.
 */
package com.qcloud.common.beans

/**
 * 经纬度
 */
class LatLngBean {
    var latitude = 0.0
    var longitude = 0.0
}
