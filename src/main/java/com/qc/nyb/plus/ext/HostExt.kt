/*
 * Lists the selectable server base URLs, with the first as the default, and stores the chosen host
 * under KEY_HOST through encode and decodeString.
 */
package com.qc.nyb.plus.ext

import com.qc.support.ext.decodeString
import com.qc.support.ext.encode

object HostExt {
    private const val KEY_HOST = "KEY_HOST"

    /**
     * Builds a new list on every read.
     */
    val option: ArrayList<String>
        get() = arrayListOf(
            "https://service-a.example/",
            "https://service-b.example/"
        )

    val defaultHost: String
        get() = option[0]

    var host: String
        get() = decodeString(KEY_HOST)
        set(value) { encode(KEY_HOST, value) }
}
