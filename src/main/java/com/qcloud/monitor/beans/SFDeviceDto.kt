/*
 * A valve as an option keyed by id and labelled by name, with its status and power held as
 * strings.
 */
package com.qcloud.monitor.beans

import com.qcloud.common.interfaces.IOption

/**
 * @Description        :水肥机阀门(自编号): 开关状态 "0" 关闭, "1" 开启
 */
class SFDeviceDto : IOption {
    var id: String? = null

    var name: String? = null

    var status: String? = null

    //电量
    var power: String? = null

    override val key: Any? get() = id

    override val value: String? get() = name
}
