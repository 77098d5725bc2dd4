/*
 * Groups daily WeatherBean entries with a locationName; both stay null until set.
 */
package com.qcloud.common.beans

/**
 * 天气列表
 *
 */
class WeatherListBean {
    var list: List<WeatherBean>? = null
    var locationName: String? = null
}
