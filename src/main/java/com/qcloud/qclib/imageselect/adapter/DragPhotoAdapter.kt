/*
 * Backs an editable photo grid that shows each path as a thumbnail with an optional delete button.
 * A trailing add tile is appended while editing and adding are enabled and the list is below
 * maxItemCount. getItemCount and isPlusItem share that condition, so the add tile is always the
 * last position and never maps into mList.
 */
package com.qcloud.qclib.imageselect.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

import com.qcloud.qclib.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.imageselect.widget.NineImageView
import com.qcloud.qclib.utils.ScreenUtil

/**
 *	描    述：拖拽大小图片
 */
class DragPhotoAdapter(
    context: Context
    , spanCount:Int = 3
    ,private val cornerRadius:Int = 0
    ,private val mPlusRes: Int
    , private val mHolderRes: Int
    , private val mDeleteIconRes: Int
    , private val mPhotoTopRightMargin: Int) : CommonRecyclerAdapter<String>(context) {
    override fun getViewId(): Int {
        return R.layout.ps_item_nine_photo
    }

    /** 可编辑否 **/
    var isEditable = true
        set(value) {
            field = value
            // Editability toggles both the delete buttons and the add tile, so every row is
            // rebound.
            notifyDataSetChanged()
        }
    /** 是否可添加 **/
    var isPlusEnable = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var maxItemCount = 9

    /*** 缩略图大小 **/
    private val mImageSize= ScreenUtil.getScreenWidth(mContext) / if(spanCount>3) 8 else 6

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val btnDelete = holder.get<ImageView>(R.id.btn_delete)
        val imageView= holder.get<NineImageView>(R.id.img_photo)
        val params = imageView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, mPhotoTopRightMargin, mPhotoTopRightMargin, 0)
        if(cornerRadius>0)
            imageView.setCornerRadius(cornerRadius)
        if (isPlusItem(position)) {
            btnDelete.visibility = View.GONE
            imageView.setImageResource(mPlusRes)
        } else {
            if (isEditable) {
                btnDelete.visibility = View.VISIBLE
                btnDelete.setImageResource(mDeleteIconRes)
            } else {
                btnDelete.visibility = View.GONE
            }
            val path = mList[position]
            // Paths starting with http are loaded as network URLs; anything else is treated as a
            // local file.
            if (path.startsWith("http")) {
                GlideUtil.loadRoundedImage(mContext, imageView, path, mHolderRes,cornerRadius, mImageSize, mImageSize)
            } else {
                GlideUtil.loadRoundedImageForFile(mContext, imageView, path, mHolderRes,cornerRadius, mImageSize, mImageSize)
            }
        }

        btnDelete.setOnClickListener { view->
            val currentPosition = (holder.contentView.parent as? RecyclerView)?.getChildAdapterPosition(holder.contentView) ?: RecyclerView.NO_POSITION
            if (currentPosition in mList.indices) {
                onHolderClick?.onHolderClick(view,mList[currentPosition],currentPosition)
            }
        }
    }



    override fun getItemCount(): Int {
        // With 4 photos and maxItemCount 9 this returns 5; at 9 photos the add tile disappears and
        // it returns 9.
        return if (isEditable && isPlusEnable && super.getItemCount() < maxItemCount) {
            super.getItemCount() + 1
        } else super.getItemCount()
    }

    /** Gets the item, or null if the item is an "add" item **/
    fun getItem(position: Int): String? {
        return if (isPlusItem(position)) {
            null
        } else mList[position]
    }

    fun isPlusItem(position: Int): Boolean {
        return (isEditable && isPlusEnable && super.getItemCount() < maxItemCount
                && position == itemCount - 1)
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        notifyItemChangedWrapper(fromPosition)
        notifyItemChangedWrapper(toPosition)
        // Remove-then-insert keeps the list size: moving index 0 to 3 turns [a,b,c,d,e] into
        // [b,c,d,a,e].
        mList.add(toPosition, mList.removeAt(fromPosition))
        notifyItemMovedWrapper(fromPosition, toPosition)
    }

    private  fun notifyItemChangedWrapper(position: Int) {
        notifyItemChanged(position)
    }

    private  fun notifyItemMovedWrapper(fromPosition:Int, toPosition:Int) {
        notifyItemMoved(fromPosition, toPosition)
    }
}
