/*
 * Chart series for one element. ydatas feeds the chart, yListOriginalData keeps the raw server
 * points, and xdatas holds the time labels.
 */
package com.qcloud.monitor.beans

import com.qcloud.qclib.utils.ConvertUtil

class XYListBean {
    //传感器id
    var element: String? = null

    //元素最新数据
    var newData: Double = 0.0

    //给UI平闭的y轴数据
    var ydatas: List<YVO>? = null

    //服务器原始响应结果，导出、分享等
    var yListOriginalData: List<MonitorDataBean.Y>? = null

    /**
     * Returns one float per ydatas entry, taken from its avg. The list is empty when ydatas is
     * null. A null avg is parsed as "0.00", with 0.0f as ConvertUtil.toFloat's fallback.
     */
    fun getYListValue(): List<Float> {
        val valueList = mutableListOf<Float>()
        ydatas?.apply {
            if (this.isNotEmpty()) {
                forEach {
                    valueList.add(ConvertUtil.toFloat(it.avg ?: "0.00", 0.0f))
                }
            }
        }
        return valueList
    }


    //元素单位
    var unit: String? = null

    //元素名称
    var elementName: String? = null
        get() = field ?: ""

    //传感器名称
    var deviceName: String? = null
        get() = field ?: deviceSn

    //传感器sn
    var deviceSn: String? = null
        get() = field ?: ""


    //图表上的横轴数据，包含时间
    var xdatas: List<String>? = null


    /**
     * Declared inner, so creating a YVO needs an enclosing XYListBean instance.
     */
    inner class YVO {
        var min: Double = 0.00

        var max: Double = 0.00

        var avg: String? = null

        var date: String? = null

        var week: String? = null
    }

}
