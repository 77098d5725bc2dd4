/*
 * Defers the list's first load from beginLoad to the fragment's first onResume, where lazyLoad
 * starts the pull view's auto refresh just once per instance.
 */
package com.qcloud.production.ui.template

import com.qcloud.production.ui.template.vm.ListVM
import timber.log.Timber

/**
 * beginLoad 不做处理，只在首次 onResume 时执行autoRefresh
 */
abstract class LazyRefreshFragment<VM : ListVM<T>, T> : ListFragment<VM, T>() {

    /**
     * Stays false until the first onResume, so every later resume skips lazyLoad.
     */
    private var isFirstLoad: Boolean = false

    override fun beginLoad() {
        // NOTE: do nothing
    }

    protected open fun lazyLoad(){
        mPullRefresh?.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("isFirstLoad ? $isFirstLoad")
        if (!isFirstLoad) {
            isFirstLoad = true
            lazyLoad()
        }
    }
}
