package com.qc.support.data.resp

/**
 * The server's response envelope: status 200 = success, -400 = login expired; message; data.
 */
open class BaseResp<T> {
    var status: Int = 200
    var message: String? = null
    var data: T? = null
}
