/*
 * Produces Bitmaps from Base64 text or a URL and scales them; a failed decode returns null.
 */
package com.qcloud.qclib.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object BitmapUtil {

    /** Base64 文本（可带 "data:image/...;base64," 前缀）转图片，空文本得 null **/
    fun base64ToBitmap(base64: String?): Bitmap? {
        if (base64.isNullOrBlank()) return null
        // Decodes the text after the first "base64,", or the whole string when that marker is
        // absent.
        val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /** 阻塞下载网络图片，取不到时返回 null；不可在主线程调用 **/
    fun getBitmapFromUrl(url: String?): Bitmap? {
        if (url.isNullOrBlank()) return null
        return try {
            val conn = URL(url).openConnection() as HttpURLConnection
            // Uses ten-second connect and read timeouts. Any IOException, timeouts included,
            // returns null, and the connection is closed either way.
            conn.connectTimeout = 10_000
            conn.readTimeout = 10_000
            try {
                conn.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                conn.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /** 缩放到 width x height 像素 **/
    fun zoomBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // Filtering is on, and the aspect ratio is not kept.
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
