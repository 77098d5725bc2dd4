package com.qc.support.data

/**
 * A file the server holds: its id, name and URL.
 */
class FileDto {
    var id: String? = null
    var name: String? = null
    var url: String? = null
}
