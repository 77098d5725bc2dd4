/*
 * Returns a fresh empty IOption ArrayList every time it is invoked.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.interfaces.IOption

internal object ExDevAty01ViewModelMOptList2_2 : () -> ArrayList<IOption> {
    override fun invoke(): ArrayList<IOption> = ArrayList(0)
}
