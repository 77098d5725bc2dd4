/*
 * Loads an image file and compresses it to JPEG under a size limit.
 */
package com.qcloud.qclib.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.IOException

/** 上传前的图片压缩 **/
object ImageUtil {

    /**
     * 读取 path 的图片并压成 JPEG，逐步降低质量直到不超过 maxKb 千字节（质量最低 10）
     */
    fun compressBitmap(path: String, maxKb: Int): ByteArray {
        // Sampled toward 1080x1920; an unreadable file throws IOException.
        val bitmap = com.qcloud.qclib.imageselect.utils.ImageUtil.decodeSampledBitmapFromResource(path, 1080, 1920)
            ?: throw IOException("无法读取图片：$path")
        val out = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        // Tries quality 100, 90 and so on, stopping at the first result within maxKb × 1024 bytes.
        // At quality 10 it stops even if the result is still larger.
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        // The decoded bitmap belongs to this method and is freed here.
        bitmap.recycle()
        return out.toByteArray()
    }
}
