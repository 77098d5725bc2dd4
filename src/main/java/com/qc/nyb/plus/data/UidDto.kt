package com.qc.nyb.plus.data

/**
 * user id data.
 */
class UidDto {
    /**
     * Stays null when the parsed payload has no uid.
     */
    var uid: String? = null
}
