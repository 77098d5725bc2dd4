/*
 * Wraps one RxJava source (Observable, Single, Flowable or Maybe) so it runs once and its BaseResp
 * result is routed to a ModuleCallback by status code. The source is stored with setObservable,
 * then enqueue records the callback and classify subscribes on the io scheduler, delivering on the
 * Android main thread. Each subscriber keeps its Disposable or Subscription in mCancelHandle so
 * cancel can stop delivery, and marks the call done when the source terminates. Emitted values
 * pass through dispose, which turns status codes into onSuccess or onError, while stream failures
 * go through onErrorAction as status 404.
 */
package com.qcloud.qclib.base.module

import android.annotation.SuppressLint
import com.google.gson.JsonParseException
import com.qc.support.data.resp.BaseResp
import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qclib.utils.TokenUtil

import io.reactivex.Flowable
import io.reactivex.FlowableSubscriber
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import org.greenrobot.eventbus.EventBus
import org.reactivestreams.Subscription

import retrofit2.Call
import retrofit2.HttpException

/**
 * T is bounded by BaseResp so dispose can read status and message from every emitted value.
 */
open class ModuleCall<T : BaseResp<*>> {

    /**
     * Written by cancel from any thread and read by isDone; volatile so a cancel on another thread
     * is seen without locking.
     */
    @Volatile
    var isCanceled: Boolean = false
        private set

    /**
     * Set when the source terminates; isDone() also reports true after cancel, which is what
     * ModuleCalls relies on to prune finished or cancelled calls.
     */
    @Volatile
    private var isDone: Boolean = false

    /**
     * Guarded by the lock on this in enqueue, so only the first enqueue proceeds even when two
     * threads race.
     */
    protected var isExecuted: Boolean = false
    protected var mModuleCallback: ModuleCallback<T>? = null
    /**
     * Holds the source untyped; classify picks the subscription path from its runtime type.
     */
    protected var mObservable: Any? = null
    /**
     * Filled in onSubscribe, so a cancel that arrives before subscription only sets isCanceled and
     * has nothing to dispose yet.
     */
    protected var mCancelHandle: Any? = null

    fun setDone(isDone: Boolean) {
        this.isDone = isDone
    }

    fun isDone(): Boolean {
        return isDone || isCanceled
    }

    fun setObservable(observable: Any) {
        mObservable = observable
    }

    fun getObservable(): Any? {
        return mObservable
    }

    /**
     * The flag is set before disposing, and on its own it makes a later enqueue return without
     * subscribing.
     */
    fun cancel() {
        this.isCanceled = true
        val o = mCancelHandle
        when (o) {
            is Disposable -> {
                o.dispose()
            }
            is Subscription -> {
                o.cancel()
            }
        }
    }

    /**
     * A second call throws IllegalStateException even if the first returned early because the call
     * was already cancelled or done.
     */
    open fun enqueue(callback: ModuleCallback<T>) {
        synchronized(this) {
            if (isExecuted) {
                throw IllegalStateException("ModuleCall只能执行一次 enqueue 方法")
            }
            isExecuted = true
        }
        // In this early return the callback is never stored, so it receives nothing.
        if (isCanceled || isDone())
            return

        mModuleCallback = callback
        classify()
    }

    /**
     * Any source that is not an Observable, Single, Flowable or Call falls to the Maybe branch.
     */
    protected open fun classify() {
        // 1. 先得到要执行的Observerble对象，接着去执行该对象的对应方法
        when (mObservable) {
            is Observable<*> -> subscribeObservable(mObservable as Observable<Any>)
            is Single<*> -> subscribeSingle(mObservable as Single<Any>)
            is Flowable<*> -> subscribeFlowable(mObservable as Flowable<Any>)
            // Retrofit calls are not subscribed here
            is Call<*> -> {
            }
            else -> subscribeMaybe(mObservable as Maybe<Any>)
        }
    }

    /**
     * The cast is unchecked under erasure; the value is first read as a BaseResp inside dispose.
     */
    private fun onNextAction(it: Any) {
        dispose(it as T)
    }

    /**
     * IOException or HttpException gives a network-failure text, JsonParseException a parse-error
     * text, and anything else its own message or a fallback; every case reports status 404.
     */
    private fun onErrorAction(e: Throwable) {
        e.printStackTrace()
        when(e){
            is IOException, is HttpException -> doError(404,  "网络请求失败")
            is JsonParseException -> doError(404,  "数据解析出错")
            else -> doError(404,  e.message?:"未知错误")

        }

    }

    @SuppressLint("CheckResult")
    private fun subscribeObservable(obs: Observable<Any>) {
        // Each onNext item goes through dispose, so a source emitting several responses reaches
        // the callback once per item; done is set only on error or completion.
        obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                        mCancelHandle = d
                    }

                    override fun onNext(v: Any) {
                        onNextAction(v)
                    }

                    override fun onError(e: Throwable) {
                        onErrorAction(e)
                        setDone(true)
                    }

                    override fun onComplete() {
                        setDone(true)
                    }
                })
    }

    @SuppressLint("CheckResult")
    private fun subscribeSingle(obs: Single<Any>) {
        obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Any> {
                    override fun onSubscribe(d: Disposable) {
                        mCancelHandle = d
                    }

                    // Single marks done before delivering on both outcomes, so isDone() is already
                    // true inside the callback. The other sources mark done only after delivering.
                    override fun onSuccess(t: Any) {
                        setDone(true)
                        onNextAction(t)
                    }

                    override fun onError(e: Throwable) {
                        setDone(true)
                        onErrorAction(e)
                    }
                })
    }

    @SuppressLint("CheckResult")
    private fun subscribeFlowable(obs: Flowable<Any>) {
        // Same flow as the Observable path, but the cancel handle is the Subscription, which
        // cancel() stops with cancel() rather than dispose().
        obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : FlowableSubscriber<Any> {
                    override fun onSubscribe(s: Subscription) {
                        mCancelHandle = s
                    }

                    override fun onNext(t: Any) {
                        onNextAction(t)
                    }

                    override fun onError(t: Throwable) {
                        onErrorAction(t)
                        setDone(true)
                    }

                    override fun onComplete() {
                        setDone(true)
                    }
                })
    }

    @SuppressLint("CheckResult")
    private fun subscribeMaybe(obs: Maybe<Any>) {
        // A Maybe that completes empty only marks the call done; the callback is not invoked in
        // that case.
        obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MaybeObserver<Any> {
                    override fun onSubscribe(d: Disposable) {
                        mCancelHandle = d
                    }

                    override fun onSuccess(t: Any) {
                        onNextAction(t)
                        setDone(true)
                    }

                    override fun onError(e: Throwable) {
                        onErrorAction(e)
                        setDone(true)
                    }

                    override fun onComplete() {
                        setDone(true)
                    }
                })
    }

    /**
     * Routes by result.status: 200 hands the whole response to onSuccess, -400 clears the stored
     * token and reports an error, and any other value reaches onError unchanged, e.g. status 500
     * gives onError(500, message or fallback text).
     */
    private fun dispose(result: T) {
        when (result.status) {
            -400 -> {
                TokenUtil.clearToken()
                doError(-400, result.message?:"登录超时!请重新登录!")
                // Posted on the default EventBus after the callback's onError, carrying the same
                // message, so subscribers elsewhere can react to the -400 status.
                EventBus.getDefault().post(RxBusEvent.newBuilder(-400).setObj_2(result.message?:"登录超时!请重新登录!").build())
            }
            200 -> {
                mModuleCallback?.onSuccess(result)
            }
            else -> {
                doError(result.status, result.message ?: "服务器请求出错!")
            }
        }
    }

    /**
     * Does nothing if no callback was stored.
     */
    private fun doError(status: Int,errMsg:String) {
        mModuleCallback?.onError(status,errMsg)
    }
}
