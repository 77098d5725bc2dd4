package com.qcloud.common.beans

/**
 * 地区Bean: code 查下级地区, isSelect 为选择器里的选中状态
 */
class AreaBean {
    var code: String? = null
    var areaName: String? = null
    var isSelect: Boolean = false
}
