/*
 * Holds a single vcodeImage string, which stays null until set.
 */
package com.qcloud.common.beans

/**
 * 图形验证码Bean
 *
 */
class PicCodeBean {
    var vcodeImage: String? = null
}
