/*
 * Track operations of a player screen; IjkVideoView has methods with the same signatures.
 */
package com.qcloud.monitor.media

import tv.danmaku.ijk.media.player.misc.ITrackInfo

/**
 * 播放页持有的音视频轨道操作
 */
interface ITrackHolder {
    fun getTrackInfo(): Array<ITrackInfo>

    fun selectTrack(stream: Int)

    fun deselectTrack(stream: Int)

    fun getSelectedTrack(trackType: Int): Int
}
