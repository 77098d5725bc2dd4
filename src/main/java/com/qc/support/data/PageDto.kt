/*
 * Describes one page of list data with paging counters, items and an optional error.
 */
package com.qc.support.data

import com.qc.support.data.resp.ErrorResp

//一页数据
class PageDto<T>(
        var mPageSize: Int = 0,
        var mPageNum: Int = 0,
        var mTotalNum: Int = 0,
        var mListData: MutableList<T> = ArrayList(0),
        var mErrorResp: ErrorResp? = null
) {

    fun isFirstPage(): Boolean {
        return mPageNum == 1
    }

    /**
     * True only with items and more records past this page, e.g. size 20, page 2, total 45 gives
     * 45 > 40.
     */
    fun haveNext(): Boolean {
        return (mListData.isNotEmpty()) && (mTotalNum > mPageSize * mPageNum)
    }

}
