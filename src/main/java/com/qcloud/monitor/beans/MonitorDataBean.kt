/*
 * Raw chart detail data from the server: x-axis labels in xdatas, and per-point min, max, avg,
 * date and week strings in ydatas.
 */
package com.qcloud.monitor.beans

/**
 * @Description        :图表详情页面上的原始数据
 */
class MonitorDataBean {
    var element: String? = null

    var elementName: String? = null

    var newData: String? = null

    var xdatas: List<String>? = null

    class Y{
        var min: String? = null

        var max: String? = null

        var avg: String? = null

        var date: String? = null

        var week: String? = null
    }

    var ydatas: List<Y>? = null
}
