/*
 * Creates a ViewModel by reading the first generic type argument of the receiver's direct
 * superclass and requesting that class from a ViewModelProvider backed by AndroidViewModelFactory.
 */
package com.qc.support.ext

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.ParameterizedType
import timber.log.Timber

/**
 * 抽取 ViewModel 初始化以及使用
 */
fun <V : ViewModel> ViewModelStoreOwner.initViewModelByReflex(application: Application): V {
    val startTime = System.currentTimeMillis()
    // The receiver's class must directly extend a parameterized type whose first argument is a
    // ViewModel class; otherwise these casts throw ClassCastException.
    val parameterizedType = javaClass.genericSuperclass as ParameterizedType
    val modelClass = parameterizedType.actualTypeArguments[0] as Class<V>
    Timber.tag("性能").d("反射耗时 ${System.currentTimeMillis() - startTime}ms")
    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(modelClass)
}
