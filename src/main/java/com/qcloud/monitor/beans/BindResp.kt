package com.qcloud.monitor.beans

/**
 * 绑定-获取场地接口返回的数据bean
 * @property farmAddr String?
 * @constructor
 */
class BindResp {
    /**
     * Stays null unless the response sets an address.
     */
    var farmAddr: String? = null
}
