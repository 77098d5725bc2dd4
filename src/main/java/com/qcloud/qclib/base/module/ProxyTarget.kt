package com.qcloud.qclib.base.module

import kotlin.reflect.KClass

/**
 * Names the implementation of a module interface; read at run time by [ModuleManager].
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ProxyTarget(val value: KClass<out BaseModuleImpl>)
