/*
 * Each call returns a new, empty, mutable list for IOption entries.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.support.interfaces.IOption

object OptionList :
    Function0<ArrayList<IOption>> {
    override fun invoke(): ArrayList<IOption> {
        return arrayListOf()
    }
}
