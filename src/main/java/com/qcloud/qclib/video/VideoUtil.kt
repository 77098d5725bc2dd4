/*
 * Helpers for video display: one formats a millisecond position as clock text, and the other grabs
 * a frame from a video source with MediaMetadataRetriever.
 */
package com.qcloud.qclib.video

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

import java.io.IOException
import java.util.Formatter
import java.util.HashMap
import java.util.Locale

object VideoUtil {

    /**
     *  毫秒转换成时间字符串
     * @param timeMs  毫秒
     * @return 格式化后的时间
     */
    fun stringForTime(timeMs: Int): String {
        // Zero, negative values, or a full day or more all give "00:00".
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00"
        }
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        val stringBuilder = StringBuilder()
        val mFormatter = Formatter(stringBuilder, Locale.getDefault())
        // Example: 3,725,000 ms becomes 3725 s, which is 1 h 2 min 5 s, giving "1:02:05". 65,000
        // ms has no hours and gives "01:05".
        return if (hours > 0) {
            mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * 获取视频文件截图
     *
     * @param videoUrl 视频地址
     * @return 截图
     */
    @Throws(IOException::class)
    fun getVideoBitmap(videoUrl: String): Bitmap? {
        var b: Bitmap? = null
        val media = MediaMetadataRetriever()
        try {
            // An IllegalArgumentException from a bad source is printed and null is returned. The
            // finally block releases the retriever on every path.
            media.setDataSource(videoUrl, HashMap<String, String>())
            b = media.frameAtTime
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            media.release()
        }
        return b
    }
}
