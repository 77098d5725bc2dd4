/*
 * A monitoring video's name, address and creation date, all as strings.
 */
package com.qcloud.monitor.beans

/**
 * @Description        :监控视频
 */
class VideoBean {
    var name: String? = null

    var url: String? = null

    var createDate: String? = null
}
