package com.qcloud.qclib.video

/**
 * Keeps the uuid of the player that owns playback.
 */
class QcloudMediaManager private constructor() {
    var uuid: String = ""

    companion object {
        val instance: QcloudMediaManager by lazy { QcloudMediaManager() }
    }
}
