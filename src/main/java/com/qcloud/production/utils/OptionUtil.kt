/*
 * Reads an option's key as a String, giving null for a null option or a non-String key; a plain
 * overload serves Java callers.
 */
package com.qcloud.production.utils

import com.qcloud.common.interfaces.IOption

object OptionUtil {

    fun IOption?.getKeyAsString(): String? {
        return this?.key.takeIf { it is String }?.let {
            it as String
        }
    }

    // The form callers use: OptionUtil.getKeyAsString(option)
    @JvmName("keyAsString")
    fun getKeyAsString(option: IOption?) = option.getKeyAsString()

}
