/*
 * Binds the two kinds of row in a picture grid: an add tile that calls mOnAddClickListener, and a
 * picture tile that loads getPicUrl through GlideUtil, opens a preview on tap and offers a delete
 * button.
 */
package com.qc.nyb.plus.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.qc.nyb.toc.R
import com.qc.support.adapter.AbsPictureAdapter
import com.qc.support.ext.valid
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.image.GlideUtil

class PictureAdapter(
        isEditable: Boolean = true,
        withButton: Boolean = true
) : AbsPictureAdapter(isEditable, withButton) {

    override fun initAddView(ctx: Context, holder: BaseViewHolder, pos: Int) {
        holder.setVisible(R.id.card_view, View.GONE)
            .setVisible(R.id.linear_layout, View.VISIBLE)
        holder.get<View>(R.id.linear_layout).setOnClickListener { mOnAddClickListener?.invoke() }
    }

    override fun initPictureView(ctx: Context, holder: BaseViewHolder, pos: Int) {
        holder.setVisible(R.id.card_view, View.VISIBLE)
            .setVisible(R.id.linear_layout, View.GONE)
            .setVisible(R.id.ib_delete, if (mEditable) View.VISIBLE else View.GONE)
        // 表示是图片
        GlideUtil.loadImage(ctx,
                holder.get<ImageView>(R.id.image_view),
                list[pos].getPicUrl().valid(),
                R.mipmap.ic_005)
        // pos is captured when the row is bound, so preview and remove act on the position as it
        // was at that bind.
        holder.get<View>(R.id.image_view).setOnClickListener { this@PictureAdapter.preview(ctx, pos) }
        holder.get<View>(R.id.ib_delete).setOnClickListener { this@PictureAdapter.remove(pos) }
    }

    override fun getItemLayout() = R.layout.app_item_picture
}
