/*
 * Handles an activity result by ignoring the Intent, flagging the plot list stale and redrawing
 * the map.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.content.Intent

internal class ActivityResultRefresh(
    private val frag: SuptHomeFrag02
) : (Intent) -> Unit {
    override fun invoke(option: Intent) {
        frag.isMassifListNeedToRefresh = true
        frag.refreshMap()
    }
}
