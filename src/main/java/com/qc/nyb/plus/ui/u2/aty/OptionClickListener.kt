/*
 * Acts as a plain (IOption) -> Unit callback that forwards each chosen option unchanged.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption

/**
 * 物料分类选择：选中的分类交给 [MaterialAty4.onTypeChange]
 */
class OptionClickListener(private val aty: MaterialAty4) : (IOption) -> Unit {
    override fun invoke(option: IOption) {
        aty.onTypeChange(option)
    }
}
