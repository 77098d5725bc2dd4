/*
 * Lists photo folders. Each row shows the folder's name and photo count, hides the select icon,
 * and loads the folder's first photo file as a center-cropped cover.
 */
package com.qcloud.qclib.imageselect.adapter

import android.content.Context
import com.qcloud.qclib.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.imageselect.beans.PhotoFolderBean

/** 相册文件夹列表：封面、名字和张数 **/
class PhotoFolderAdapter(context: Context) : CommonRecyclerAdapter<PhotoFolderBean>(context) {

    override fun getViewId(): Int = R.layout.item_of_folder

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position]
        holder.setText(R.id.tv_folder_name, bean.name)
            .setText(R.id.tv_image_size, "${bean.photos.size}张")
            .setVisible(R.id.iv_select_icon, false)
        // A folder with no photos gives null from firstOrNull, which GlideUtil passes on as a null
        // model with the default portrait as placeholder.
        GlideUtil.loadImageForFile(mContext, holder[R.id.iv_image], bean.photos.firstOrNull(),
            R.mipmap.img_default_portrait, centerCrop = true)
    }
}
