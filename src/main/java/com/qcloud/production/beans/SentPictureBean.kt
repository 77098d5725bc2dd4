package com.qcloud.production.beans

/**
 * An uploaded picture: the id the server gave it and its address.
 */
open class SentPictureBean {
    var id: String? = null
    var url: String? = null
}
