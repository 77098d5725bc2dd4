/*
 * A process-wide event stream: post pushes any object, and register returns only events of the
 * given type posted after subscribing.
 */
package com.qcloud.qclib.network

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

/**
 * Carries upload and download progress ([com.qcloud.qclib.beans.ProgressBean]) to whoever registered
 * for it.
 */
class LoadBus private constructor() {
    /**
     * Serialized so posts from several threads do not overlap.
     */
    private val mBus: FlowableProcessor<Any> = PublishProcessor.create<Any>().toSerialized()

    fun post(event: Any) {
        mBus.onNext(event)
    }

    fun <T> register(clazz: Class<T>): Flowable<T> = mBus.ofType(clazz)

    companion object {
        private val mInstance by lazy { LoadBus() }

        @JvmStatic
        fun getInstance(): LoadBus? = mInstance
    }
}
