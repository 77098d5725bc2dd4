/*
 * Plain holder of one sale order's fields, all nullable strings that start as null.
 */
package com.qcloud.agriculture.beans

/**
 * 销售订单
 */
class SaleOrderBean {
    var id: String? = null
    var orderNo: String? = null
    var buyer: String? = null
    var buyerPhone: String? = null
    var salePersonName: String? = null
    var saleDateStr: String? = null
}
