/*
 * Groups Gson models for chart responses. Dto1 holds executed, overdue and unexecuted series
 * against x labels. Dto3 holds a single series, Dto4 holds inside and outside series, and Dto2
 * wraps single totals of these counts.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName

class Chart {

    /**
     * 执行率
     */
    class Dto1 {
        /**
         * Dto1, Dto3 and Dto4 all read their x labels from the JSON key xline. The y series come
         * from yline in Dto3, and from inside and outside in Dto4.
         */
        @SerializedName("xline")
        var xList: List<String>? = null

        /**
         * 已执行
         */
        var executed: List<Int>? = null

        /**
         * 超时
         */
        var overdue: List<Int>? = null

        /**
         * 未执行
         */
        var unenforced: List<Int>? = null
    }

    class Dto3 {
        @SerializedName("xline")
        var xList: List<String>? = null

        @SerializedName("yline")
        var yList: List<Int>? = null
    }

    /**
     * 对内对外
     */
    class Dto4 {
        @SerializedName("xline")
        var xList: List<String>? = null

        /**
         * 对内
         */
        @SerializedName("inside")
        var yList1: List<Int>? = null

        /**
         * 对外
         */
        @SerializedName("outside")
        var yList2: List<Int>? = null
    }

    class Dto2 {
        /**
         * Null when the response has no data object.
         */
        var data: I1? = null

        /**
         * Each count defaults to 0 in the no-arg constructor, so a field missing from the JSON
         * reads as 0 rather than null.
         */
        class I1 {
            /**
             * 已执行
             */
            var executed = 0

            /**
             * 未执行
             */
            var pending = 0

            /**
             * 对内
             */
            var inside = 0

            /**
             * 对外
             */
            var outside = 0

            /**
             * 执行超时
             */
            var overdue = 0
        }
    }
}
