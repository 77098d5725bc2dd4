/*
 * Keeps a list's page number: getListData(refresh) resets it to 1 or advances it, then passes a
 * page of 20 to the subclass's abstract loader, whose results come back through refreshListData.
 */
package com.qc.support.view_model

import androidx.databinding.ObservableInt

import com.qc.support.data.PageDto
import com.qc.support.jetpack.EventLiveData

abstract class BasicListVm<T> : BasicVm() {

    /**
     * 页码
     */
    private val mPageNum by lazy { ObservableInt(1) }

    val mListDataResp by lazy { EventLiveData<PageDto<T>>() }

    protected abstract fun getListData(mPageDto: PageDto<T>, mParams: Any? = null)

     /**
     * 刷新列表数据
     */
    fun refreshListData(mPageDto: PageDto<T>) {
        mListDataResp.postValue(mPageDto)

    }

    fun decPageNum() {
        // Undoes one advance, so 3 becomes 2, while 1 stays 1.
        mPageNum.set((mPageNum.get() - 1).coerceAtLeast(1))
    }

    /**
     * 获取列表
     */
    fun getListData(refresh: Boolean, params: Any? = null) {
        if (refresh) {
            mPageNum.set(1)
        } else {
            mPageNum.set(mPageNum.get() + 1)
        }
        getListData(PageDto(20, mPageNum.get()), params)
    }
}
