/*
 * Returns a new empty IOption ArrayList, with initial capacity zero, on every call.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.interfaces.IOption

internal object PeriodOptListFactory : () -> java.util.ArrayList<IOption> {
    override fun invoke(): java.util.ArrayList<IOption> {
        return java.util.ArrayList<IOption>(0)
    }
}
