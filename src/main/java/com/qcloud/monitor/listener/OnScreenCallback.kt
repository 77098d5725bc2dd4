/*
 * Receives a filter screen's refresh event, its device choice and its time-span choice.
 */
package com.qcloud.monitor.listener

import com.qcloud.common.interfaces.IOption

interface OnScreenCallback {
    fun onRefresh()
    fun onDeviceSelect(listDevice: List<IOption>)
    fun onTimeSelect(type: Int, month: String, startDate: String, endDate: String)
}
