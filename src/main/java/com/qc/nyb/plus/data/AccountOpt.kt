/*
 * Gson model for one entry of a name dropdown. As an IOption it exposes the JSON id as key and the
 * account as value, each passed through valid().
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

/**
 * 姓名下拉
 */
class AccountOpt(

    @SerializedName("id")
    var p1: String? = null,

    @SerializedName("account")
    var p2: String? = null

) : IOption {

    override val key: Any? get() {
        return p1.valid()
    }

    override val value: String? get() {
        return p2.valid()
    }
}
