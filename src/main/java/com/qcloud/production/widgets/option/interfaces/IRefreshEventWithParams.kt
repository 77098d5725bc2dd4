/*
 * Refresh callback that gets the LiveData to fill plus any number of untyped extra arguments.
 */
package com.qcloud.production.widgets.option.interfaces

import androidx.lifecycle.MutableLiveData

import com.qcloud.common.interfaces.IOption

/**
 * desction: 带参数刷新
 */
interface IRefreshEventWithParams : IRefreshEvent {
    operator fun invoke(
        optionList: MutableLiveData<List<IOption>>,
        vararg params: Any
    )
}
