/*
 * Turns text into a black-and-white QR bitmap with ZXing and, when a logo is given, stamps a
 * scaled copy of it in the centre.
 */
package com.qcloud.qzxing.zxing.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * 二维码生成工具
 */
object CodeUtil {

    /**
     * 生成二维码图片；内容为空或无法编码时返回 null。logo 不为空时画在中间（宽高为二维码的 1/5）。
     */
    @JvmStatic
    fun createQrCode(content: String?, width: Int, height: Int, logo: Bitmap?): Bitmap? {
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        val matrix = try {
            QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE, width, height,
                mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            )
        } catch (e: WriterException) {
            return null
        }
        // Fills pixels row by row: index i maps to column i % width and row i / width, so in a
        // 200-wide code, index 450 is the pixel at (50, 2).
        val pixels = IntArray(width * height) { i ->
            if (matrix.get(i % width, i / width)) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        if (logo == null) return bitmap
        // A bitmap built from a pixel array is immutable, and Canvas needs a mutable one, hence
        // the copy.
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val logoW = width / 5
        val logoH = height / 5
        // For a 500 by 500 code, the logo is 100 by 100 and is placed at 200, 200.
        val left = (width - logoW) / 2f
        val top = (height - logoH) / 2f
        Canvas(result).drawBitmap(Bitmap.createScaledBitmap(logo, logoW, logoH, true), left, top, null)
        return result
    }
}
