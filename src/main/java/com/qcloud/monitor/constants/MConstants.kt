/*
 * Integer codes for the time spans of chart statistics and for the two monitoring categories.
 */
package com.qcloud.monitor.constants

object MConstants {

    /**
     * The codes run from 1 to 7 with no repeats, so each value names exactly one span.
     */
    object CountDataTime {
        const val DAY = 1

        const val WEEK = 2
        const val MONTH = 3
        const val YEAR = 4

        //动态统计数据时间
        const val DAY_30 = 5

        const val HOUR = 6

        //范围时间
        const val DAY_RANGE = 7
    }

    /**
     * 0环境监测
     * 1土壤墒情
     */
    object MonitorType {
        const val ENVIRONMENT = 0
        const val TU_RANG = 1
    }
}
