/*
 * Source-only class annotation carrying an optional alias and a list of Extra declarations.
 */
package com.qcloud.apt.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ActivityExtra(val alias: String = "", vararg val value: Extra)
