/*
 * Source-only annotation describing one extra: its key, a type class and a withList flag.
 */
package com.qcloud.apt.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Extra(val key: String, val type: KClass<*>, val withList: Boolean = false)
