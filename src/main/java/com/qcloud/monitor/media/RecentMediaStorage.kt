package com.qcloud.monitor.media

import android.content.Context

/**
 * 最近播放的地址: 按地址记下最后播放的时间
 */
class RecentMediaStorage(context: Context) {
    private val preferences = context.applicationContext.getSharedPreferences("recent_media", Context.MODE_PRIVATE)

    /**
     * apply() writes to disk off the calling thread; a null url is not kept.
     */
    fun saveUrlAsync(url: String?) {
        url ?: return
        preferences.edit().putLong(url, System.currentTimeMillis()).apply()
    }
}
