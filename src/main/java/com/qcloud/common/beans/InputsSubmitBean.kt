package com.qcloud.common.beans

/**
 * 投入品提交
 *
 */
class InputsSubmitBean {
    var sourceId: String? = null //投入品id
    var stockId: String? = null //采购日期id
    /**
     * outAmount stays null unless it is set; nothing here defaults it to zero.
     */
    var outAmount: Int? = null //出库数量

}
