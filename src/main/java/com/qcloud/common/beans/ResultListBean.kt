/*
 * Wraps one page of results along with a total row count.
 */
package com.qcloud.common.beans

import java.io.Serializable

/**
 * 结果列表bean
 *
 */
class ResultListBean<T> : Serializable {

    var result: List<T>? = null
    var totalRow = 0


    /**
     * 判断是否有下一页
     */
    fun isNext(pageSize: Int): Boolean {
        // A full page means a next page may follow: 10 items at pageSize 10 gives true, while 9
        // items or a null result give false.
        return if (result == null) {
            false
        } else result!!.size >= pageSize
    }


    fun noMoreData(pageSize: Int): Boolean {
        return !isNext(pageSize)
    }

    override fun toString(): String {
        return "ResultListBean(result=$result, totalRow=$totalRow)"
    }


}
