/*
 * Describes a picked batch offered for sale, with an isSelect flag that defaults to false and a
 * total price computed on demand. Unset text fields read back as empty strings, while batchId and
 * pickBatchPlanId stay nullable.
 */
package com.qcloud.agriculture.beans

class SaleProductBean {

    var administrant: String? = null
        get() = if (field == null) "" else field
    var batchId: String? = null
    var batchNumber: String? = null
        get() = if (field == null) "" else field
    var cropName: String? = null
        get() = if (field == null) "" else field
    var cropVariety: String? = null
        get() = if (field == null) "" else field
    var farmName: String? = null
        get() = if (field == null) "" else field
    var pickAmount = 0.0
    var pickBatchPlanId: String? = null
    var price = 0.0
    var saleAmount = 0.0
    var unit: String? = null
        get() = if (field == null) "" else field
    var weight = 0.0
    var isSelect = false
    var pickDate: String? = null
        get() = if (field == null) "" else field
    var number = 0//下单数量
    var scrapAmount = 0.0//报废量
    var stock = 0.0//库存量

    /**
     * Uses only weight and price, e.g. 2.5 × 4.0 = 10.0. Changing number, saleAmount or stock does
     * not change the result.
     */
    fun getTotalPrice(): Double {
        return weight * price
    }

}
