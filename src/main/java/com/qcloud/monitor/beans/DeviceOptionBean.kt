/*
 * A video device as an option: keyed by serial number and labelled by name, falling back to the
 * serial number.
 */
package com.qcloud.monitor.beans

import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption

/**
 * @Description        :视频设备选项及其视频通道
 */
class DeviceOptionBean : IOption {
    var serialNumber: String? = null

    var deviceName: String? = null

    var channelList: List<OptionString>? = null

    override val key: Any? get() = serialNumber

    override val value: String? get() = deviceName ?: serialNumber
}
