/*
 * Shows a list of picture entries in which one entry acts as an "add picture" slot. An entry whose
 * id is "-1" shows the add button. Every other entry shows its image, loaded by GlideUtil, and
 * shows a delete icon when the constructor flag is set. Clicks go to the shared onHolderClick
 * callback, and isCreateDefault reports whether the add slot is already present.
 */
package com.qcloud.common.adapters

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.qcloud.common.R
import com.qcloud.common.beans.UploadPicBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.image.GlideUtil

/*添加图片列表*/
class AddPictureAdapter(context: Context, private val isShowDelete: Boolean) : CommonRecyclerAdapter<UploadPicBean>(context) {

    override fun getViewId(): Int {
        return R.layout.item_of_add_picture
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val mIvPicture = holder.get(R.id.iv_picture) as AppCompatImageView
        val mIvDelete = holder.get(R.id.iv_delete) as AppCompatImageView
        val mBtnAddPicture = holder.get(R.id.btn_add_picture) as LinearLayout
        val item = mList[position] as UploadPicBean
        // The "-1" id marks the add slot, so that entry gets no image load and no delete icon.
        if (item.id == "-1") {
            mBtnAddPicture.visibility = View.VISIBLE
            mIvPicture.visibility = View.GONE
            mIvDelete.visibility = View.GONE
        } else {
            mBtnAddPicture.visibility = View.GONE
            mIvPicture.visibility = View.VISIBLE
            if (isShowDelete) {
                mIvDelete.visibility = View.VISIBLE
            } else {
                mIvDelete.visibility = View.GONE
            }
            GlideUtil.loadImage(mContext, mIvPicture, item.url, R.mipmap.bmp_picture)
        }

        // The add button and the delete icon report through the same callback with the same item
        // and position, so the receiver tells them apart by the clicked view.
        mBtnAddPicture.setOnClickListener {
            onHolderClick?.onHolderClick(it, item, position)
        }
        mIvDelete.setOnClickListener {
            onHolderClick?.onHolderClick(it, item, position)
        }
    }

    /**
     * Returns true at the first entry with id "-1", and false when there is no such entry or the
     * list is empty.
     */
    fun isCreateDefault(): Boolean {
        for (item in mList) {
            if (item.id == "-1") {
                return true
            }
        }
        return false
    }
}
