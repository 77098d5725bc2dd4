package com.qcloud.common.beans

import com.google.gson.annotations.SerializedName
import com.qcloud.common.interfaces.IOption

/**
 * 作物种类Searchbean
 *
 */
class CropSearchBean : IOption {

    /**
     * Gson fills keyStr from the JSON "value" field and valueStr from "label".
     */
    @SerializedName("value")
    var keyStr: String? = null
    @SerializedName("label")
    var valueStr: String? = null


    override fun getKey(): Any? {
        return keyStr
    }

    override fun getValue(): String? {
        return valueStr
    }
}
