package com.qcloud.common.beans

import com.qcloud.common.interfaces.IOption

/**
 * 键值选项 (地类、设备图片等)
 */
class KeyValueBean(override val key: Any? = null, override val value: String? = null) : IOption
