/*
 * Holds one shared Gson instance, created once and handed out by get().
 */
package com.qcloud.common.utils

import com.google.gson.Gson

object GsonUtil {

    private var gson = Gson()

    fun get() = gson
}
