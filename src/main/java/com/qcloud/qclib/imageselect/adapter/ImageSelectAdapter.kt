/*
 * Grid of local image paths with a check mark on each. Binding sets the row height to itemSize,
 * loads the file at that size and shows the checked or normal icon from selectImages. A tap runs
 * select(), which updates selectImages, redraws every row and reports the change to the listener.
 */
package com.qcloud.qclib.imageselect.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.Toast
import com.qcloud.qclib.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.image.GlideUtil

/**
 * 图片选择网格：点按选中或取消；maxCount 为 0 时单选，否则最多选 maxCount 张
 */
class ImageSelectAdapter(context: Context, private val itemSize: Int, private val maxCount: Int) :
    CommonRecyclerAdapter<String>(context) {

    /** 已选图片的路径，按选中先后排列 **/
    val selectImages: ArrayList<String> = ArrayList()

    private var mListener: OnImageSelectListener? = null

    override fun getViewId(): Int = R.layout.qc_item_image_select

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val image = mList[position]
        holder.contentView.layoutParams.height = itemSize
        val imageView: ImageView = holder[R.id.img_photo]
        GlideUtil.loadImageForFile(mContext, imageView, image, R.mipmap.icon_ps_holder_dark, itemSize, itemSize, centerCrop = true)
        holder.setImageResource(R.id.btn_select,
            if (selectImages.contains(image)) R.mipmap.icon_ps_cb_checked else R.mipmap.icon_ps_cb_normal)
        holder.contentView.setOnClickListener { select(image) }
    }

    private fun select(image: String) {
        // Worked case with maxCount 3 and three images chosen: a fourth tap shows the limit toast
        // and returns without changing anything or calling the listener, while tapping a chosen
        // image removes it. With maxCount 0, a new tap replaces the single choice.
        val isSelect = !selectImages.contains(image)
        if (isSelect) {
            if (maxCount == 0) {
                selectImages.clear()
            } else if (selectImages.size >= maxCount) {
                Toast.makeText(mContext, mContext.getString(R.string.qc_image_select_max, maxCount), Toast.LENGTH_SHORT).show()
                return
            }
            selectImages.add(image)
        } else {
            selectImages.remove(image)
        }
        // Every row is redrawn, because in single-choice mode the previously checked row changes
        // too.
        notifyDataSetChanged()
        mListener?.onImageSelect(image, isSelect, selectImages.size)
    }

    fun setOnImageSelectListener(listener: OnImageSelectListener?) {
        mListener = listener
    }

    interface OnImageSelectListener {
        fun onImageSelect(image: String, isSelect: Boolean, selectCount: Int)
    }
}
