/*
 * Source-only class annotation carrying a list of Extra declarations, with no alias.
 */
package com.qcloud.apt.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class FragmentExtra(vararg val value: Extra)
