/*
 * Template for paged lists. Subclasses implement getListData(refresh), and getListDataTemplate
 * drives one page request. It advances pageNumber before calling the request. On error it rolls
 * the page back and posts a RefreshResponse to errorData. On success it passes the response
 * unchanged to onResponse. The two getListData extensions convert either response shape into a
 * PageBean, marked as the first page when refreshing.
 */
package com.qcloud.production.ui.template.vm

import androidx.lifecycle.MutableLiveData
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.common.utils.StringUtils
import com.qcloud.production.beans.RefreshResponse
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean

/**
 * @Desc：列表模板
 */
abstract class ListVM<T> : BaseVM() {

    /**
     * MutableLiveData：传递给UI的列表数据
     */
    val listData = MutableLiveData<PageBean<T>>()

    /**
     * 用于加载分页数据的第几页
     */
    protected var pageNumber = 1

    /**
     * 修改页码数据
     */
    protected fun updatePageNumber(refresh: Boolean) {
        // A refresh resets to page 1, while a load-more moves on, e.g. 2 to 3.
        pageNumber = if (refresh) 1 else {
            pageNumber + 1
        }
    }

    /**
     * 还原页码数据
     */
    protected fun reducePageNumber(refresh: Boolean) {
        // This undoes only a load-more increment, and the guard keeps the page at 1 or above.
        if (!refresh && pageNumber > 1) {
            pageNumber -= 1
        }
    }

    /**
     * 通知页面列表数据加载失败
     */
    protected fun onRefreshDataError(isRefresh: Boolean, errorMessage: String? = null) {
        errorData.value = RefreshResponse().apply {
            this.isRefresh = isRefresh
            this.errorMessage = with(StringUtils) { errorMessage.getValidity() }
        }
    }

    /**
     * 获取列表数据（模板）
     */
    protected fun <E> getListDataTemplate(
        refresh: Boolean,
        interfaceMethod: (ModuleCallback<E>) -> Unit,
        onResponse: (E) -> Unit
    ) {
        // The page is updated first so that interfaceMethod reads the new pageNumber when it
        // builds the request.
        updatePageNumber(refresh)
        interfaceMethod(object : ModuleCallback<E> {
            override fun onSuccess(t: E) {
                onResponse(t)
            }

            override fun onError(status: Int, message: String) {
                // Restoring the page before notifying means a retry requests the same page again.
                reducePageNumber(refresh)
                onRefreshDataError(refresh, message)
            }
        })
    }

    /**
     * 分页响应转换为列表数据，已加载条数不小于总条数时视为没有更多
     */
    protected fun <E> PagingResponse<E>.getListData(refresh: Boolean): PageBean<E> {
        return PageBean.builder<E>()
            .list(this.resultList ?: ArrayList(0))
            .isFirstPage(refresh)
            .noMore(((this.pageNo ?: 0) * (this.pageSize ?: 0)) >= (this.totalRow ?: 0))
            .build()
    }

    /**
     * 通用响应转换为列表数据，按每页20条判断是否没有更多
     */
    protected fun <E> BaseResponse<ReturnDataBean<E>>.getListData(refresh: Boolean): PageBean<E> {
        return PageBean.builder<E>()
            .list(this.data?.list ?: ArrayList(0))
            .isFirstPage(refresh)
            .noMore(data?.noMoreData(20) ?: true)
            .build()
    }

    abstract fun getListData(refresh: Boolean)
}
