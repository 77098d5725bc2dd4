package com.qcloud.qclib.beans

/**
 * A list payload: the uploaded files, or the rows of an unpaged list.
 */
class ReturnDataBean<T> {
    var list: List<T>? = null

    /** A page with fewer rows than the page size is the last one (as ResultListBean judges it). */
    fun noMoreData(pageSize: Int): Boolean = (list?.size ?: 0) < pageSize
}
