/*
 * Mutable holder: the numeric fields start at zero and the batch id at null.
 */
package com.qcloud.agriculture.beans

/**
 * 销售提交的一件商品 (序列化进 saleInfos): 采收批次、重量、价格、溯源码数量
 */
class SubmitSaleProductBean {
    var pickBatchPlanId: String? = null
    var amount = 0.0
    var totalPrice = 0.0
    var traceCodeNum = 0
}
