/*
 * Summary record with a summed amount, a trace code count and two sale date strings. Every text
 * field may be null.
 */
package com.qcloud.agriculture.beans

class SuyuanBean {
    var amountSum = 0.0
    var id: String? = null
    var orderNo: String? = null
    var saleDate: String? = null
    var saleDateStr: String? = null
    var salePerson: String? = null
    var salePersonName: String? = null
    var traceCodeNum = 0
}
