/*
 * Reads image files at a reduced size and saves bitmaps as JPEG files.
 */
package com.qcloud.qclib.imageselect.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

object ImageUtil {

    /**
     * 按不小于 reqWidth x reqHeight 的最大 2 的幂缩小采样读取图片，读不出时返回 null
     */
    fun decodeSampledBitmapFromResource(path: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        // The first pass fills only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        // Doubles while halving again still meets both sizes: a 4000x3000 image with 1000x700
        // wanted stops at 4, giving 1000x750.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        options.inSampleSize = sampleSize
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    /** 把图片存为 dir 下的 JPEG 文件，返回文件路径 **/
    fun saveImage(bitmap: Bitmap, dir: String): String {
        val folder = File(dir)
        if (!folder.exists()) folder.mkdirs()
        val file = File(folder, "IMG_${System.currentTimeMillis()}.jpg")
        // Quality 100; use closes the stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.absolutePath
    }
}
