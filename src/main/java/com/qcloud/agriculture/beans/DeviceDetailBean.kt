/*
 * Groups one device's readings, its info and its image or video entries.
 */
package com.qcloud.agriculture.beans

import com.qcloud.common.beans.DeviceBean
import com.qcloud.common.beans.KeyValueBean

class DeviceDetailBean {
    //设备数据
    var elementData: List<DeviceElementBean>? = null

    //设备信息
    var device: DeviceBean? = null

    //设备截图或视频播放地址
    var imageData: List<KeyValueBean>? = null

}
