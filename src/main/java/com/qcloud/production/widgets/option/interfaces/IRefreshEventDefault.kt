/*
 * Refresh callback that takes no arguments and is called like a function.
 */
package com.qcloud.production.widgets.option.interfaces

/**
 * desction: 不带参数刷新
 */
interface IRefreshEventDefault : IRefreshEvent {
    operator fun invoke()
}
