/*
 * Adapts three plain strings to OptionListAdapter.IVo: data1 to data3 return p1 to p3 unchanged,
 * value is p2 through valid(), and key is the same constant for every instance.
 */
package com.qc.nyb.plus.data

import com.qc.nyb.plus.adapter.OptionListAdapter
import com.qc.support.ext.valid

class Dto2 : OptionListAdapter.IVo {
    var p1: String? = null
    var p2: String? = null
    var p3: String? = null

    override val data1: String?
        get() = p1
    override val data2: String?
        get() = p2
    override val data3: String?
        get() = p3

    override val value: String get() = p2.valid()

    override val key: Any get() = ""

}
