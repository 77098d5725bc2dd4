/*
 * Returns a new, empty, zero-capacity list of marker options on every call.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.baidu.mapapi.map.MarkerOptions

internal object DevListFactory : () -> ArrayList<MarkerOptions?> {
    override fun invoke(): ArrayList<MarkerOptions?> = ArrayList(0)
}
