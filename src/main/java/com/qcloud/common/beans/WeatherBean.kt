/*
 * Holds a weather code plus temperature and weather text whose getters return empty text instead
 * of null.
 */
package com.qcloud.common.beans

/**
 * 每日天气Bean
 *
 */
class WeatherBean {

    var code = 0//天气No
    var temperature: String? = null
        get() {
            return field ?: ""
        }//温度
    var weather: String? = null//天气描述
        get() {
            return field ?: ""
        }
}
