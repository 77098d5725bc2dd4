/*
 * Binds a grid of photo file paths, with an optional camera tile in the first cell, and marks the
 * paths that are in the current selection. Thumbnails load through GlideUtil at one sixth of the
 * screen width. Every click on the camera tile, a thumbnail or a checkbox goes to the shared
 * onHolderClick callback with the view, path and position, so the receiver tells them apart by the
 * clicked view.
 */
package com.qcloud.qclib.imageselect.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.qcloud.qclib.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.imageselect.beans.PhotoFolderBean
import com.qcloud.qclib.imageselect.widget.NineImageView
import com.qcloud.qclib.utils.ScreenUtil

class PhotoPickerAdapter(
    context: Context,
    private var mTakePhotoEnabled: Boolean = false
) :
    CommonRecyclerAdapter<String>(context) {

    /**
     * Only assigning a new list triggers the full redraw; adding to or removing from this list in
     * place is not shown until rows are bound again.
     */
    var selectedPhotos: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Square decode size in pixels, fixed at construction; a 1080-pixel-wide screen gives 180.
     */
    private val mPhotoSize: Int = ScreenUtil.getScreenWidth(context) / 6

    override fun getViewId(): Int {
        return R.layout.ps_item_photo_picker
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val cardViewPhoto = holder.get<CardView>(R.id.layout_photo)
        val cardViewCamera = holder.get<CardView>(R.id.layout_camera)
        // With the camera enabled, position 0 is always the camera tile, and its click still
        // passes mList[0] as the item.
        if (mTakePhotoEnabled && position == 0) {
            cardViewPhoto.visibility = View.GONE
            cardViewCamera.visibility = View.VISIBLE
            val imgCamera = holder.get<ImageView>(R.id.img_camera)
            imgCamera.setOnClickListener {
                onHolderClick?.onHolderClick(it, mList[position], position)
            }
        } else {
            cardViewPhoto.visibility = View.VISIBLE
            cardViewCamera.visibility = View.GONE

            val imgPhoto = holder.get<NineImageView>(R.id.img_photo)
            val btnSelect = holder.get<ImageView>(R.id.btn_select)

            GlideUtil.loadImageForFile(
                mContext,
                imgPhoto,
                mList[position],
                R.mipmap.icon_ps_holder_dark,
                mPhotoSize,
                mPhotoSize
            )

            if (selectedPhotos.contains(mList[position])) {
                btnSelect.setImageResource(R.mipmap.icon_ps_cb_checked)
            } else {
                btnSelect.setImageResource(R.mipmap.icon_ps_cb_normal)
            }

            imgPhoto.setOnClickListener {
                onHolderClick?.onHolderClick(it, mList[position], position)
            }

            btnSelect.setOnClickListener {
                onHolderClick?.onHolderClick(it, mList[position], position)
            }
        }
    }

    /**
     * The flag is updated before the list is replaced, so rows bound afterwards use the new
     * folder's camera mode.
     */
    fun setPhotoFolder(bean: PhotoFolderBean) {
        mTakePhotoEnabled = bean.isTakePhotoEnabled
        replaceList(bean.photos)
    }

    fun getItem(position: Int): String {
        return mList[position]
    }

    fun getSelectedCount(): Int {
        return selectedPhotos.size
    }
}
