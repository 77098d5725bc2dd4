/*
 * Paged BaseResponse whose noMore treats the page as the last when its list is null or shorter
 * than pageSize, e.g. 12 results at 20.
 */
package com.qcloud.common.beans.dto

import com.google.gson.annotations.SerializedName
import com.qcloud.qclib.beans.BaseResponse

class PagingResponse<T> : BaseResponse<T>() {
    @SerializedName("results")
    var resultList: List<T>? = null

    var pageNo: Int? = null
    var pageSize: Int? = null
    var totalRow: Int? = null

    fun noMore(pageSize: Int): Boolean {
        return resultList == null || resultList!!.size < pageSize
    }
}
