/*
 * Exposes the Gson instance from GsonUtil as an extension callable on any object.
 */
package com.qc.nyb.plus.ext

import com.google.gson.Gson
import com.qcloud.qclib.utils.GsonUtil

/**
 * The receiver only makes this callable from any object; the Gson comes from GsonUtil.getGson().
 */
fun Any.gson(): Gson {
    return GsonUtil.getGson()
}
