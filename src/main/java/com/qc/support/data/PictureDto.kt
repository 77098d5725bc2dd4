package com.qc.support.data

/**
 * A picture the server holds: its id and URL.
 */
class PictureDto(var url: String? = null) {
    var id: String? = null
}
