package com.qc.nyb.plus.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.ext.valid
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder

/**
 * A device's pictures or videos (url and capture date), two to a row: the picture, or a video's frame
 * with a play button, and the date below. Selectable lists mark the picked items (at most mMaxSize).
 */
class DevMediaListAdapter(
    private val context: Context,
    private val isVideo: Boolean = false,
    private val showThumbnail: Boolean = false,
    private val selectable: Boolean = false,
    private val radius: Float = 0f,
    private val multiple: Boolean = false
) : BasicListAdapter<Dev.Media.ItemDto>() {

    var mOnThumbnailClickListener: ((Int) -> Unit)? = null
    var mOnPlayClickListener: ((Int) -> Unit)? = null
    var mMaxSize: Int? = null

    private val mSelected = LinkedHashSet<Dev.Media.ItemDto>()

    fun getSelect(): List<Dev.Media.ItemDto> = list.filter { it in mSelected }

    override fun getItemLayout(): Int = R.layout.app_item021

    override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
        val item = list[pos]
        holder.get<CardView>(R.id.im21v5).radius = radius
        // A video shows its frame at 1 s; a thumbnail request loads a quarter-size copy first.
        val options = RequestOptions().placeholder(R.mipmap.ic_140).error(R.mipmap.ic_140).centerCrop()
            .let { if (isVideo) it.frame(1000000) else it }
        Glide.with(context).load(item.mUrl).apply(options)
            .let { if (showThumbnail) it.thumbnail(0.25f) else it }
            .into(holder.get<AppCompatImageView>(R.id.im21v1))
        holder.setText(R.id.im21v4, item.mDate.valid())
            .setVisible(R.id.im21v2, isVideo)
            .setVisible(R.id.im21v3, selectable)
            .setImageResource(R.id.im21v3, if (item in mSelected) R.mipmap.icon_ps_cb_checked else R.mipmap.icon_ps_cb_normal)
        holder.get<View>(R.id.im21v1).setOnClickListener {
            if (selectable) toggle(item) else mOnThumbnailClickListener?.invoke(pos)
        }
        holder.get<View>(R.id.im21v2).setOnClickListener { mOnPlayClickListener?.invoke(pos) }
    }

    private fun toggle(item: Dev.Media.ItemDto) {
        if (!mSelected.remove(item)) {
            if (!multiple) mSelected.clear()
            if (mSelected.size < (mMaxSize ?: Int.MAX_VALUE)) mSelected.add(item)
        }
        notifyDataSetChanged()
    }
}
