/*
 * Opens the crop screen for the selected farm, passing its key and value. Both are null when no
 * farm option is set.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.content.Context
import com.qc.support.ext.stringKey
import com.qc.support.interfaces.IOption
import com.qcloud.apt.app.goSuptCropAty01

internal class FarmCropOpen(
    private val ctx: Context,
    private val farmOpt: IOption?
) : () -> Unit {
    override fun invoke() {
        ctx.goSuptCropAty01(farmOpt?.stringKey, farmOpt?.value)
    }
}
