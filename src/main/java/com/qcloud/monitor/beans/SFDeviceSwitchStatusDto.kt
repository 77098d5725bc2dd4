/*
 * Carries a device's on/off switch state as the string in onOrOff.
 */
package com.qcloud.monitor.beans

/**
 * @Description        :设备开关状态
 */
class SFDeviceSwitchStatusDto {
    var onOrOff: String? = null
}
