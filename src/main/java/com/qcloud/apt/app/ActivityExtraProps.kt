/*
 * Property views over the extra getters: each property calls the getter of the same name on every
 * read, keeps its nullable type and stores nothing.
 */
package com.qcloud.apt.app

import com.qc.nyb.plus.data.FarmWorkOpt
import com.qc.nyb.plus.data.Stock
import com.qc.nyb.plus.ui.u2.frag.SuptDevFrag02

/**
 * The extras of [ActivityExtraExt.kt] and [FragmentExtraExt.kt] as properties, the form the screens read
 * them in.
 */

val android.content.Intent?.id: String? get() = getId()

val android.content.Intent?.stock: Stock.ItemDto1? get() = getStock()

val android.content.Intent?.batchKey: String? get() = getBatchKey()

val android.content.Intent?.maxSize: Int? get() = getMaxSize()

val android.content.Intent?.materialType: String? get() = getMaterialType()

val android.content.Intent?.standard: String? get() = getStandard()

val android.content.Intent?.status: String? get() = getStatus()

val android.content.Intent?.fragPos: Int? get() = getFragPos()

val android.content.Intent?.farmWorkOpt: FarmWorkOpt? get() = getFarmWorkOpt()

val android.content.Intent?.periodKey: String? get() = getPeriodKey()

val android.content.Intent?.periodValue: String? get() = getPeriodValue()

val android.content.Intent?.massifValue: String? get() = getMassifValue()

/**
 * The flags are Boolean?, so callers must decide how to treat null, for example by comparing with
 * == true.
 */
val android.content.Intent?.isToday: Boolean? get() = isToday()

val android.content.Intent?.isModify: Boolean? get() = isModify()

val android.content.Intent?.isCopy: Boolean? get() = isCopy()

/**
 * These three read from a SuptDevFrag02 instead of an Intent; isModify here is a separate property
 * from the Intent one.
 */
val SuptDevFrag02.devKey: String? get() = getDevKey()

val SuptDevFrag02.farmKey: String? get() = getFarmKey()

val SuptDevFrag02.isModify: Boolean? get() = isModify()
