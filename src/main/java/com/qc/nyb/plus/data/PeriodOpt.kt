/*
 * Production period mapped by Gson. The IOption key comes from the JSON "id" and the value from
 * "periodName", both passed through valid().
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

class PeriodOpt: IOption {

    @SerializedName("id")
    var mKey: String? = null

    @SerializedName("periodName")
    var mValue: String? = null

    /**
     * Kept separate from mKey, and periodKey is not used as the option key.
     */
    @SerializedName("periodId")
    var periodKey: String? = null

    @SerializedName("startTime")
    var sTime: String? = null

    @SerializedName("endTime")
    var eTime: String? = null

    override val key: Any?
        get() = mKey.valid()

    override val value: String?
        get() = mValue.valid()

}
