/*
 * Data for one video page: a VideoBean list, a total row count, and the latest sensor reading with
 * its collection date.
 */
package com.qcloud.monitor.beans

/**
 * @Description        :某一个视频播放页面上具体数据
 */
class VideoHomepageBean {
    var list: List<VideoBean>? = null

    var realItems: RealItems? = null

    class RealItems {
        var collectDate: String? = null

        var elementValue: String? = null

        var sensorName: String? = null
    }

    var totalRow : Int? = null
}
