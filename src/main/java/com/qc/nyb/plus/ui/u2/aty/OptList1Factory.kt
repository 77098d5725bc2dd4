/*
 * Each invoke returns a new, empty ArrayList with initial capacity 0, so separate callers never
 * share one list.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption
import java.util.ArrayList

/**
 * [SuptFarmActAty01.ViewModel.mOptList1] 使用：
 * 提供空列表作为初始值
 *
 */
internal object OptList1Factory : () -> ArrayList<IOption> {

    override fun invoke(): ArrayList<IOption> {

        return ArrayList(0)

    }

}
