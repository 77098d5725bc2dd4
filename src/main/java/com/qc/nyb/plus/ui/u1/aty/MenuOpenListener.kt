/*
 * Shows the row's menu anchored on the tapped view, with operations enabled only when isOwn()
 * holds for that device.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.view.View

internal class MenuOpenListener(
    private val adapter: ExDevAty01.ListAdapter,
    private val aty: ExDevAty01
) : (View, Float, Float, Int) -> Unit {
    override fun invoke(v: View, x: Float, y: Float, index: Int) {
        // A bad index or any other exception is printed and counts as false, so the menu still
        // opens with operations disabled.
        val canOperation = try {
            adapter.list_2[index].isOwn()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        aty.getMenuSelector(index, canOperation).show(v)
    }
}
