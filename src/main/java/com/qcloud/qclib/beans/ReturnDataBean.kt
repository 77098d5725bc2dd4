package com.qcloud.qclib.beans

/**
 * A list payload: the uploaded files, or the rows of an unpaged list.
 */
class ReturnDataBean<T> {
    var list: List<T>? = null
}
