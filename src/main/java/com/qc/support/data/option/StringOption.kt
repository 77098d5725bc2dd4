/*
 * Adapts a string key and a string value to the IOption interface through getters.
 */
package com.qc.support.data.option

import com.qc.support.interfaces.IOption

class StringOption(var mKey: String, var mValue: String) : IOption {

    override val key: Any get() {
        return mKey
    }

    override val value: String? get() {
        return mValue
    }

}
