/*
 * Collects one material purchase entry: quantity and unit price as text, dates and supplier as
 * IOption selections.
 */
package com.qcloud.production.beans

import com.qcloud.common.interfaces.IOption

class MaterialPurchaseVo {
    var purchaseDate: IOption? = null
    var quantity: String? = null
    var productionDate: IOption? = null
    var validityDate: IOption? = null
    var unitPrice: String? = null
    var supplier: IOption? = null
}
