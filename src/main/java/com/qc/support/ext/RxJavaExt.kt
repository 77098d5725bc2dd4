/*
 * Rx helpers that run callbacks on the Android main thread: a countdown, a one-shot delay, and a
 * dispose that tolerates null. The countdown and delay each return a Disposable, which the caller
 * can pass to easyDispose to stop pending callbacks.
 */
package com.qc.support.ext

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 倒计时🕰️
 * @param count 数量
 * @param period 间隔
 * @param timeUnit 单位
 * @param block1 每次计时执行体
 * @param block2 计时结束执行体
 */
fun Any.startCountdown(
    count: Long = 60,
    period: Long = 1,
    timeUnit: TimeUnit = TimeUnit.SECONDS,
    block1: ((Long) -> Unit)? = null,
    block2: (() -> Unit)? = null
): Disposable {
    // Emits count + 1 values, 0 through count, with the first one immediately; for example, count
    // 3 emits 0, 1, 2, 3 one period apart.
    return Observable.intervalRange(0, count + 1, 0, period, timeUnit)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            // Turns the rising index into the number of ticks left: with count 3, block1 gets 3, 2
            // and 1, and the final 0 calls block2 once.
            val value = abs(count - it)
            if (value != 0L) {
                block1?.invoke(value)
            } else {
                block2?.invoke()
            }
        }
}


/**
 * 手动资源释放
 */
fun Disposable?.easyDispose() {
    if (this != null && !isDisposed) {
        dispose()
    }
}
/**
 * 延时
 */
fun Any.delay(
    time: Long = 500,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    block: () -> Unit
): Disposable {
    return Observable.timer(time, timeUnit)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            block.invoke()
        }
}
