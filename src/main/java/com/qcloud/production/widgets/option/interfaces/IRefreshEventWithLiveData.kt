/*
 * Refresh callback that is handed the LiveData it should fill with a new option list.
 */
package com.qcloud.production.widgets.option.interfaces

import androidx.lifecycle.MutableLiveData

import com.qcloud.common.interfaces.IOption

/**
 * desction: 带MutableLiveData参数刷新
 */
interface IRefreshEventWithLiveData : IRefreshEvent {
    operator fun invoke(optionList: MutableLiveData<List<IOption>>)
}
