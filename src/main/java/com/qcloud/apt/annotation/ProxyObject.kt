/*
 * Source-only class annotation naming one other class, dropped after compilation.
 */
package com.qcloud.apt.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ProxyObject(val value: KClass<*>)
