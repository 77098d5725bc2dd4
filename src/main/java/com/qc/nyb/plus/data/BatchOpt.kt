/*
 * Gson model for batch dropdown data. It holds a list of I1 entries usable as IOption, plus
 * channel names, batch-and-channel entries in I2, and a list of Dev.Dto3.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

/**
 * 批次下拉
 */
class BatchOpt {

    @SerializedName("batchs")
    var batchList: List<I1>? = null

    class I1 : IOption {

        @SerializedName("batchId")
        var batchKey: String? = null

        @SerializedName("batchName")
        var batchValue: String? = null

        /**
         * Unlike AccountOpt, key and value are declared non-null here, so valid() must return a
         * non-null String.
         */
        override val key: Any get() {
            return batchKey.valid()
        }

        override val value: String get() {
            return batchValue.valid()
        }
    }

    var channels: List<String>? = null

    class I2 {

        /**
         * I2 maps batchId the same way I1 does, but batchValue has no annotation, so Gson reads it
         * under its own name.
         */
        @SerializedName("batchId")
        var batchKey: String? = null

        var batchValue: String? = null

        var channel: String? = null
    }

    var cbs: List<I2>? = null

    var mds: List<Dev.Dto3>? = null
}
