/*
 * Supplies a data-binding "thumbnail" attribute that loads an image URL into an ImageView through
 * GlideUtil with a placeholder image, and does nothing for a null view.
 */
package com.qcloud.production.adapter

import android.widget.ImageView
import com.qcloud.production.R
import com.qcloud.qclib.image.GlideUtil
import kotlin.jvm.JvmStatic

object BindingAdapter {
    @JvmStatic
    @androidx.databinding.BindingAdapter("thumbnail")
    fun setThumbnail(imageView: ImageView?, url: String?) {
        imageView?.let {
            val context = it.context
            GlideUtil.loadImage(context, imageView, url, R.mipmap.ic_thumbnail_placeholder)
        }
    }
}
