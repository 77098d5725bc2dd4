package com.qcloud.qclib.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The one Gson the app parses and writes its JSON with. */
object GsonUtil {
    private val mGson: Gson by lazy { GsonBuilder().serializeNulls().create() }

    fun getGson(): Gson = mGson
}
