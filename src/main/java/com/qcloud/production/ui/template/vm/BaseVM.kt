/*
 * Base view model that exposes a loading flag and an error channel as LiveData, and loads option
 * lists through a caller-supplied request. getOption turns loading on, hands the request a
 * callback, and on success turns loading off and routes the parsed options to either the refresh
 * or the empty handler. On failure it posts the message to errorData.
 */
package com.qcloud.production.ui.template.vm

import androidx.lifecycle.MutableLiveData
import com.qcloud.common.interfaces.IOption
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse

abstract class BaseVM : BaseViewModel() {

    /**
     * MutableLiveData：页面动画控制
     */
    val loadingAction = MutableLiveData<Boolean>()

    /**
     * MutableLiveData：用于通知Activity或Fragment在页面处理异常
     */
    val errorData = MutableLiveData<Any>()

    /**
     * 获取选项数据：解析结果非空时回调刷新，为空或无数据时回调空处理
     */
    fun <T> getOption(
        request: (callback: ModuleCallback<BaseResponse<T>>) -> Unit,
        analysis: (data: T?) -> List<IOption>?,
        onOptionRefresh: (optionList: List<IOption>) -> Unit,
        onOptionEmpty: (() -> Unit)? = null
    ) {
        // Loading is set before the request starts, and both callbacks clear it.
        loadingAction.value = true
        request(object : ModuleCallback<BaseResponse<T>> {
            override fun onSuccess(t: BaseResponse<T>) {
                loadingAction.value = false
                analysis(t.data)?.run {
                    if (isEmpty()) {
                        onOptionEmpty?.invoke()
                    } else {
                        onOptionRefresh(this)
                    }
                    // This return keeps a non-null result from falling through to the empty
                    // handler below. A null parse result reaches the empty handler, and so does an
                    // empty list.
                    return
                }
                onOptionEmpty?.invoke()
            }

            override fun onError(status: Int, message: String) {
                loadingAction.value = false
                // The error here is a plain String, while ListVM posts a RefreshResponse to the
                // same LiveData, so observers see both types.
                errorData.value = message
            }
        })
    }
}
