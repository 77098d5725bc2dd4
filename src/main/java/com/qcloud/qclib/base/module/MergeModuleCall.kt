/*
 * Subscribes to all request observables at once with Observable.merge, so responses reach the main
 * thread in arrival order, not list order. Each response is sorted by status: 200 goes to onNext,
 * -400 starts the login-timeout path and cancels pending work, and anything else goes to
 * onNextError. No results are collected or indexed here, and onComplete carries no arguments.
 */
package com.qcloud.qclib.base.module

import com.google.gson.JsonParseException
import com.qc.support.data.resp.BaseResp
import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qclib.utils.TokenUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException

class MergeModuleCall<T : BaseResp<*>> constructor(mRequestList: List<Observable<*>>) : ModuleCall<T>() {
    /**
     * After a -400 response, further responses and errors are dropped silently.
     */
    private var flagLoginTimeout = false

    init {
        // merge interleaves emissions, so a callback can tell which request a response came from
        // only by its contents.
        setObservable(Observable.merge(mRequestList))
    }

    private fun onResp(t: Any) {
        if (flagLoginTimeout) {
            return
        }
        try {
            val resp = t as T
            //根据返回信息判断请求是否成功
            val message = resp.message
            val status = resp.status

            when (status) {
                -400 -> {//登录超时
                    // Called before the flag is set, so this one timeout error still reaches the
                    // callback.
                    onError(-400, message ?: "登录超时!请重新登录!")
                    flagLoginTimeout = true
                    TokenUtil.clearToken()
                    EventBus.getDefault().post(RxBusEvent.newBuilder(-400).setObj_2(message ?: "登录超时!请重新登录!").build())

                    //取消后续任务
                    cancel()
                }
                200 -> {
                    (mModuleCallback as? Callback<T>)?.onNext(resp)
                }
                else -> {
                    onError(status, message ?: "服务器请求出错!")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Covers a failed cast to T or a throw from the callback's onNext, and reports it as
            // code 400.
            onError(400, e.toString())
        }
    }

    private fun onError(errorCode: Int, errorMsg: String) {
        if (flagLoginTimeout) return
        (mModuleCallback as? Callback<T>)?.onNextError(errorCode, errorMsg)
    }

    override fun classify() {
        (mObservable as? Observable<Any>)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                        mCancelHandle = d
                    }

                    override fun onNext(t: Any) {
                        onResp(t)
                    }

                    // Every transport or parse failure maps to 404. RxJava terminates the merged
                    // stream here, so onComplete does not run after it.
                    override fun onError(e: Throwable) {
                        when (e) {
                            is IOException -> onError(404, "网络请求失败")
                            is HttpException -> onError(404, "网络请求失败")
                            is JsonParseException -> onError(404, "数据解析出错")
                            else -> onError(404, e.message ?: "未知错误")
                        }
                    }

                    override fun onComplete() {
                        setDone(true)
                        (mModuleCallback as? Callback<T>)?.onComplete()
                    }
                })
    }

    /**
     * Returns this so the call can be chained after construction. The ModuleCallback overload
     * below does nothing.
     */
    fun enqueue(callback: Callback<T>): MergeModuleCall<T> {
        super.enqueue(callback)
        return this
    }

    @Deprecated(message = "useless")
    override fun enqueue(callback: ModuleCallback<T>) {
    }

    /**
     * Only onNext, onNextError and onComplete reach subclasses, because the base onError and
     * onSuccess are sealed as no-ops.
     */
    abstract class Callback<T> : ModuleCallback<T> {
        final override fun onError(status: Int, message: String) {
        }

        final override fun onSuccess(t: T) {
        }

        abstract fun onNext(t: T)

        abstract fun onNextError(errorCode: Int, errorMsg: String)

        abstract fun onComplete()
    }
}
