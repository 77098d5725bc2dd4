/*
 * Base view model that exposes one-shot events for refresh results, toasts and the loading view.
 * It also owns a ModuleDelegate that hands out modules and keeps the calls passed to addCall.
 * onCleared cancels them all through the delegate when the view model is destroyed, and
 * cancelCalls is open to callers. observeResp builds a response callback and can show the loading
 * view first.
 */
package com.qc.support.view_model

import androidx.lifecycle.ViewModel

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.RefreshResp
import com.qc.support.ext.getCallback
import com.qc.support.jetpack.EventLiveData
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.module.ModuleDelegate

open class BasicVm : ViewModel() {

    private val mModuleDelegate by lazy { ModuleDelegate() }

    val mRefreshEvent by lazy {
        EventLiveData<RefreshResp>()
    }

    val mToastEvent by lazy { EventLiveData<Any>() }

    /**
     * 显示或隐藏加载框
     */
    val mLoadingEvent by lazy {
        EventLiveData<Boolean>()
    }

    //--------------------------------------

    fun <T : BaseModule> getModule(moduleClazz: Class<T>): T {
        return mModuleDelegate.getModule(moduleClazz)
    }

    fun startLoading() {
        mLoadingEvent.setValue(true)
    }

    fun stopLoading() {
        mLoadingEvent.setValue(false)
    }

    fun toast(msg: Any) {
        mToastEvent.setValue(msg)
    }

    /**
     * The callback of a request made in a view model, with getCallback's rules; with withLoading the
     * loading view shows on viewModel until the answer comes.
     */
    fun <V> observeResp(withLoading: Boolean = false, viewModel: BasicVm? = null, onSuccess: (BaseResp<V>) -> Unit,
                        onError: ((ErrorResp) -> Unit)? = null, withLoginTimeout: Boolean = true): ModuleCallback<BaseResp<V>> {
        // Loading starts before the callback is built, and with a null viewModel nothing is shown;
        // getCallback receives the same viewModel and flag.
        if (withLoading) viewModel?.startLoading()
        return getCallback(viewModel, withLoading, withLoginTimeout, onSuccess, onError)
    }

    //---------------------------------------

    /**
     * 在 ViewModel 中监听到新增一个网络请求
     */
    protected fun addCall(call: ModuleCall<*>) {
        mModuleDelegate.addCall(call)
    }

    /**
     * 结束刷新，mErrorResp 为空表示成功
     */
    open fun finishRefresh(mErrorResp: ErrorResp? = null) {
        // The third argument is true here for a refresh and false in finishLoadMore for a load
        // more; success means only that no error was passed.
        mRefreshEvent.postValue(RefreshResp(mErrorResp == null, mErrorResp, true))
    }

    open fun finishLoadMore(mErrorResp: ErrorResp? = null) {
        mRefreshEvent.postValue(RefreshResp(mErrorResp == null, mErrorResp, false))
    }

    //---------------------------------------

    /**
     * ViewModel 销毁时取消全部请求
     */
    override fun onCleared() {
        // The delegate's calls are cancelled before the base class cleanup runs.
        mModuleDelegate.cancelAll()
        super.onCleared()
    }

    fun cancelCalls() {
        mModuleDelegate.cancelCalls()
    }
}
