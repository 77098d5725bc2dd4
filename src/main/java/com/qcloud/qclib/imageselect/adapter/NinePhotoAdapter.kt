/*
 * A read-only ListView-style adapter for a photo grid. It loads each path as a local file into a
 * rounded thumbnail, sized from the screen width and spanCount the same way as in
 * DragPhotoAdapter.
 */
package com.qcloud.qclib.imageselect.adapter

import android.content.Context
import android.widget.ImageView

import com.qcloud.qclib.R
import com.qcloud.qclib.adapter.abslistview.CommonAdapter
import com.qcloud.qclib.adapter.abslistview.ViewHolder
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.imageselect.widget.NineImageView
import com.qcloud.qclib.utils.ScreenUtil

/**
 *	描    述：多图列表
 */
class NinePhotoAdapter(
    context: Context
    , spanCount:Int = 3
    ,private val cornerRadius:Int = 0

    ,private val mHolderRes: Int)
    : CommonAdapter<String>(context) {
    private val mImageSize = ScreenUtil.getScreenWidth(mContext) / if(spanCount>3) 8 else 6

    override fun getViewId(): Int {
        return R.layout.ps_item_nine_photo
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val btnDelete = holder.getView<ImageView>(R.id.btn_delete)
        val imageView= holder.getView<NineImageView>(R.id.img_photo)
        if(cornerRadius>0){
            imageView.setCornerRadius(cornerRadius)
        }
        // The empty listener takes the delete button's clicks, so nothing is removed from this
        // list.
        btnDelete.setOnClickListener{}
        val path = mList[position]
        // Every path goes to the file loader. DragPhotoAdapter instead routes http paths to the
        // network loader.
        GlideUtil.loadRoundedImageForFile(mContext, imageView, path, mHolderRes,cornerRadius, mImageSize, mImageSize)
    }

}
