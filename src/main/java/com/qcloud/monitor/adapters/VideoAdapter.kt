/*
 * Shows each VideoBean as a thumbnail that Glide cuts from its video URL, with a picture
 * placeholder while loading and on error.
 */
package com.qcloud.monitor.adapters

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qcloud.monitor.R
import com.qcloud.monitor.beans.VideoBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 监控视频适配器
 */
class VideoAdapter(private val context: Context) : CommonRecyclerAdapter<VideoBean>(context) {
    override fun getViewId(): Int {
        return R.layout.item_of_monitor_video
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val imageView = holder.get<ImageView>(R.id.iv_video)
        val bean = mList[position] as VideoBean
        // The request manager comes from the application context, so the load is not tied to an
        // activity's lifecycle. setDefaultRequestOptions changes that manager's defaults for later
        // requests made through it. frame() takes microseconds.
        Glide.with(context.applicationContext)
                .setDefaultRequestOptions(
                        RequestOptions()
                                .frame(1 * 1000000L) // 取第1秒的帧作为封面
                                .centerCrop()
                                .error(R.mipmap.bmp_picture)
                                .placeholder(R.mipmap.bmp_picture)
                )
                .load(bean.url)
                .into(imageView)

    }
}
