/*
 * Returns a new, empty, zero-capacity list of overlay options on every call.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.baidu.mapapi.map.OverlayOptions

internal object MassifListFactory : () -> ArrayList<OverlayOptions?> {
    override fun invoke(): ArrayList<OverlayOptions?> = ArrayList(0)
}
