package com.qcloud.monitor.ui.widget

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

// 一秒后在主线程执行 block
private fun Any.delay(block: () -> Unit) {
    // The timer emits one item, so block runs only once.
    Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { block() })
}
