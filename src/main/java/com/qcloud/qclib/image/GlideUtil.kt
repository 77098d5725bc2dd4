/*
 * Every public loader funnels into one private load() that builds a single Glide request. That
 * request holds the model (a URL string or a File), the same drawable as placeholder and error
 * image, an optional decode size, an optional bitmap transformation, and either a cross-fade or no
 * animation. The public variants differ only in the model they pass and the transformation they
 * choose.
 */
package com.qcloud.qclib.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.qcloud.qclib.image.transformation.RoundedCornersTransform
import java.io.File

/**
 * 图片加载：网络地址或本地文件，加载中和失败时显示占位图；width、height 大于 0 时按该尺寸解码
 */
object GlideUtil {

    fun loadImage(
        context: Context?, imageView: ImageView, url: String?, @DrawableRes placeId: Int,
        width: Int = 0, height: Int = 0, showAnimation: Boolean = false, centerCrop: Boolean = false
    ) {
        load(context, imageView, url, placeId, width, height, showAnimation, if (centerCrop) CenterCrop() else null)
    }

    fun loadImageForFile(
        activity: Context?, imageView: ImageView, path: String?, @DrawableRes placeId: Int,
        width: Int = 0, height: Int = 0, showAnimation: Boolean = false, centerCrop: Boolean = false
    ) {
        // A null path is passed on as null instead of being wrapped in a File.
        load(activity, imageView, path?.let { File(it) }, placeId, width, height, showAnimation,
            if (centerCrop) CenterCrop() else null)
    }

    /** 圆形图片 **/
    fun loadCircleImage(context: Context?, imageView: ImageView, url: String?, @DrawableRes placeId: Int) {
        // Circle images take no size override and no animation.
        load(context, imageView, url, placeId, 0, 0, false, CircleCrop())
    }

    /** 圆角图片，radius 以 dp 计 **/
    fun loadRoundedImage(
        context: Context?, imageView: ImageView, url: String?, @DrawableRes placeId: Int,
        radius: Int, width: Int, height: Int
    ) {
        load(context, imageView, url, placeId, width, height, false, RoundedCornersTransform(radius))
    }

    fun loadRoundedImageForFile(
        context: Context?, imageView: ImageView, path: String?, @DrawableRes placeId: Int,
        radius: Int, width: Int, height: Int
    ) {
        load(context, imageView, path?.let { File(it) }, placeId, width, height, false, RoundedCornersTransform(radius))
    }

    private fun load(
        context: Context?, imageView: ImageView, model: Any?, placeId: Int, width: Int, height: Int,
        showAnimation: Boolean, transformation: Transformation<Bitmap>?
    ) {
        // A null context falls back to the ImageView's own context.
        var request = Glide.with(context ?: imageView.context).load(model).placeholder(placeId).error(placeId)
        // Both sizes must be positive for the override; for example, 200 by 0 keeps Glide's own
        // sizing from the view.
        if (width > 0 && height > 0) request = request.override(width, height)
        if (transformation != null) request = request.transform(transformation)
        // When showAnimation is false, dontAnimate is applied, so no transition is used.
        request = if (showAnimation) request.transition(DrawableTransitionOptions.withCrossFade()) else request.dontAnimate()
        request.into(imageView)
    }
}
