/*
 * Factory that returns a new empty ArrayList of options on every call, so holders never share one
 * list.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.interfaces.IOption

internal object CropFrag4ViewModelMOptList2 : () -> ArrayList<IOption> {
    override fun invoke(): ArrayList<IOption> {
        return ArrayList()
    }
}
