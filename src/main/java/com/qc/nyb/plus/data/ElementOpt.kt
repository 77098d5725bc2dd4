/*
 * Turns an element code and its description into an IOption, using element as the key and
 * elementDesc as the value, each through valid().
 */
package com.qc.nyb.plus.data

import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

class ElementOpt : IOption {
    var element: String? = null
    var elementDesc: String? = null

    override val key: Any get() = element.valid()
    override val value: String get() = elementDesc.valid()
}
