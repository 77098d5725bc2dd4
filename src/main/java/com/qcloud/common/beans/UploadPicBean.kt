package com.qcloud.common.beans

/**
 * 已上传的图片: id 与访问地址
 */
class UploadPicBean {
    var id: String? = null
    var url: String? = null
}
