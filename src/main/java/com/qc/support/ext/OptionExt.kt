package com.qc.support.ext

import com.qc.support.interfaces.IOption

/** The option's key as a String, or null. */
val IOption?.stringKey: String?
    get() = this?.key?.toString()

@JvmName("stringKeyOf")
fun IOption?.getStringKey(): String? = stringKey

@JvmName("stringKeyOfOption")
fun getStringKey(option: IOption?): String? = option.stringKey

/** The option's value, or null. */
val IOption?.stringValue: String?
    get() = this?.value
