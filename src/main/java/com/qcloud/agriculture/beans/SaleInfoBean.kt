/*
 * One sold item; its null text fields read back as empty strings.
 */
package com.qcloud.agriculture.beans

class SaleInfoBean {

    var amount = 0.0
    var batchNumber: String? = null
        get() = if (field == null) "" else field
    var cropName: String? = null
        get() = if (field == null) "" else field
    var pickDate: String? = null
        get() = if (field == null) "" else field
    var totalPrice = 0.0
    var traceCodeNum = 0
    var unitPrice: String? = null
        get() = if (field == null) "" else field
    var varietyName: String? = null
        get() = if (field == null) "" else field

    /**
     * Appends unitPrice to amount's text, so 2.0 and "kg" give "2.0kg". A null unitPrice reads as
     * "", which gives "2.0".
     */
    fun getSaleNumber() = amount.toString() + unitPrice
    /**
     * Multiplies amount by totalPrice, e.g. 2.0 × 3.5 = 7.0.
     */
    fun getTotalAmount() = amount * totalPrice

}
