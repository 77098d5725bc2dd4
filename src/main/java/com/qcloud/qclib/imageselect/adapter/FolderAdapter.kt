/*
 * Lists image folders, showing each folder's name, its image count and its first image as a cover.
 * One row is marked as selected through selectItem.
 */
package com.qcloud.qclib.imageselect.adapter

import android.content.Context
import android.widget.ImageView

import com.qcloud.qclib.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.imageselect.beans.FolderBean

/** 文件夹列表适配器 **/
class FolderAdapter(context: Context,private  val mImageSize:Int): CommonRecyclerAdapter<FolderBean>(context) {
    override fun getViewId(): Int {
        return R.layout.item_of_folder
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val itemBean=mList[position]
        // name must be non-null here; binding a folder without a name throws.
        val  dirName=itemBean.name!!
        holder.setText(R.id.tv_folder_name,dirName)
            .setVisible(R.id.iv_select_icon,selectItem==position)
        val images=itemBean.images
        // A null or empty image list falls back to a count of 0 and the default portrait image.
        if(!images.isNullOrEmpty()){
            holder.setText(R.id.tv_image_size,"${images.size}张")
            val iv: ImageView =holder.get(R.id.iv_image)
            GlideUtil.loadImageForFile(mContext, iv, images[0], R.mipmap.img_default_portrait,
                mImageSize, mImageSize, showAnimation = true, centerCrop = true)
        }else{
            holder.setText(R.id.tv_image_size, "0张")
            holder.setImageResource(R.id.iv_image,R.mipmap.img_default_portrait)
        }
    }

    /**
     * Starts at 0, so the first folder is marked until setSelectItem is called. That call rebinds
     * every row, which clears the previous mark.
     */
    private var selectItem=0
    fun setSelectItem(position: Int){
        this.selectItem=position
        notifyDataSetChanged()
    }
}
