/*
 * Reacts to any received Intent by asking the fragment to reload its list; the Intent's contents
 * are ignored.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.content.Intent

internal class InitAdapterIntentHandler(
    private val frag: CropFrag2
) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        frag.refreshList()
    }
}
