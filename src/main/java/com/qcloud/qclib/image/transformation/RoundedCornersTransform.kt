/*
 * A Glide bitmap transformation that first center-crops the image to the requested size and then
 * redraws it with rounded corners. The radius is fixed at construction. Equality, hash code and
 * the disk-cache key all derive from the radius, so Glide treats two transforms with the same
 * radius as interchangeable.
 */
package com.qcloud.qclib.image.transformation

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop

import java.security.MessageDigest

/**
 * 描述：加载圆角矩形图片
 */

class RoundedCornersTransform : CenterCrop {
    private var radius: Float

    @JvmOverloads
    constructor(mRadius: Int = 4) {
        // Converts dp to pixels: a radius of 4 on a screen with density 3.0 gives 12px.
        this.radius = mRadius.toFloat() * Resources.getSystem().displayMetrics.density
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        val bitmap = super.transform(pool, toTransform, outWidth, outHeight)
        return roundCrop(pool, bitmap)
    }

    private fun roundCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) {
            return null
        }

        var result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        if (result == null) {
            result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(result!!)
        val paint = Paint()
        // The CLAMP shader paints the source pixel for pixel inside a rounded rectangle the size
        // of the whole bitmap, so only the corners are cut away.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val rectF = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        canvas.drawRoundRect(rectF, radius, radius, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius enters as text, so transforms with different radii never share a disk-cache
        // entry.
        messageDigest.update((javaClass.name + radius).toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornersTransform && other.radius == radius

    override fun hashCode(): Int = javaClass.name.hashCode() * 31 + radius.hashCode()
}
