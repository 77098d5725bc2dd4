package com.qc.nyb.plus.data

/**
 * 图形验证码：result 为 base64 编码的图片。
 */
class PicVerifyCodeDto {
    var result: String? = null
}
