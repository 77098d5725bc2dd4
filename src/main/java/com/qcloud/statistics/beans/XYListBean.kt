/*
 * Chart data holder: x labels and y values, which the view models fill index by index.
 */
package com.qcloud.statistics.beans

/**
 * desc : XYList对象
 */
class XYListBean {

    var newData: String? = null
    var element: String? = null
    var elementName: String? = null
    var xdatas: MutableList<String>? = null
    var ydatas: MutableList<Float>? = null

}
