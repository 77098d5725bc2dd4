/*
 * Paged list response whose fields map the JSON keys results, pageNo and totalRow through Gson.
 */
package com.qc.support.data.resp

import com.google.gson.annotations.SerializedName

open class ListResp<T> : BaseResp<Any>() {

    @SerializedName("results")
    var list: List<T>? = null
    @SerializedName("pageNo")
    var pageNum: Int? = null
    var pageSize: Int? = null
    @SerializedName("totalRow")
    var totalSize: Int? = null
}
