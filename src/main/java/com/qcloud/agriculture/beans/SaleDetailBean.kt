/*
 * Pairs a sale order with its item list and a separately stored total.
 */
package com.qcloud.agriculture.beans

class SaleDetailBean {

    var list: List<SaleInfoBean>? = null
    var saleOrder: SaleOrderBean? = null
    var totalAmount = 0.0

}
