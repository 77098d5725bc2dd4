package com.qcloud.qclib.video

/**
 * EventBus event of the video player; [QcloudVideoActivity] closes on types 366006 and 366007.
 */
class VideoEvents(val type: Int)
