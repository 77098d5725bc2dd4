/*
 * Holds the image of a picture verification code as a string.
 */
package com.qcloud.agriculture.beans

/**
 * 图片验证码获取类
 */
class PicCodeBean {
    var vcodeImage: String? = null
}
