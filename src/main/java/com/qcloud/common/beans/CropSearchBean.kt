/*
 * Wraps a Gson-filled value and label pair as an IOption.
 */
package com.qcloud.common.beans

import com.google.gson.annotations.SerializedName
import com.qcloud.common.interfaces.IOption

/**
 * 作物种类Searchbean
 *
 */
class CropSearchBean : IOption {

    /**
     * The JSON value field fills keyStr, which becomes the option key; the JSON label field fills
     * valueStr, which becomes the option value.
     */
    @SerializedName("value")
    var keyStr: String? = null
    @SerializedName("label")
    var valueStr: String? = null


    override val key: Any? get() {
        return keyStr
    }

    override val value: String? get() {
        return valueStr
    }
}
