package com.qcloud.agriculture.beans

/**
 * 版本检测结果: isUpdate 有新版本时 url 为安装包地址
 */
class VersionBean {
    var isUpdate: Boolean? = null
    var url: String? = null
}
