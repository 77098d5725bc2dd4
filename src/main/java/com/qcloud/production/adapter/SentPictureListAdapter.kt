/*
 * Backs a grid of square picture cells that ends with an add ("+") placeholder cell, letting the
 * caller add, preview and delete pictures up to a set maximum. The cell size is worked out once
 * from the screen width, the column count and the spacing, and it is applied to each cell when its
 * holder is created. addPictures and removePicture edit the shared list so that the placeholder is
 * the last item while the picture count is below numberMax. Both then report the new picture count
 * through the size listener. setMaxPicturesNumber must be called before adding, because with the
 * default maximum of 0 no picture is accepted.
 */
package com.qcloud.production.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qcloud.common.utils.ViewUtils
import com.qcloud.production.R
import com.qcloud.production.beans.SentPictureVo
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.utils.ScreenUtil
import timber.log.Timber

/**
 * 已发布图片列表
 */
class SentPictureListAdapter(context: Context, private val column : Int, spacing: Int = 0) : CommonRecyclerAdapter<SentPictureVo>(context){
    /**
     * Upper bound on real pictures; addPictures counts against it without the placeholder.
     */
    private var numberMax = 0 // 最大可添加数量
    /**
     * Side of each square cell in pixels: with spacing, the gaps at both edges and between columns
     * are taken off first, e.g. width 1080, 4 columns, spacing 10 gives (1080 - 50) / 4 = 257;
     * without spacing, 1080 / 4 = 270.
     */
    private var length = if(spacing > 0){
        (ScreenUtil.getScreenWidth(context) - spacing * (column + 1)) / column
    }else{
        ScreenUtil.getScreenWidth(context) / column
    }
    private var onAddClickListener : View.OnClickListener? = null
    private var onPictureClickListener : ((Int, SentPictureVo) -> Unit)? = null
    /**
     * When set, every picture cell shows its delete icon; while null the icon is hidden.
     */
    private var onDeleteClickListener : ((Int, SentPictureVo)-> Unit)? = null
    /**
     * Receives the count of real pictures after each add or remove.
     */
    private var onSizeChangeListener : ((Int)-> Unit)? = null

    init {
        Timber.d("长度 : $length")
        // 添加占位图片
        addBeanAtStart(SentPictureVo().apply {
            flagAddPlaceholder = true
        })
    }

    override fun getViewId(): Int {
        return R.layout.pro_item_uploaded_picture
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val viewHolder = RecyclerViewHolder(LayoutInflater.from(mContext).inflate(viewId, parent, false))
        // 重置item大小
        (viewHolder.mBaseViewHolder.get<FrameLayout>(R.id.container)).let{
            // Forces the cell to a square of the computed side so that the columns fit the screen
            // width.
            it.layoutParams.width = length
            it.layoutParams.height = length
            it.requestLayout()
        }

        // 设置背景颜色和边框
        (viewHolder.mBaseViewHolder.get<View>(R.id.background).background)?.let{
            // Only a GradientDrawable background can take a fill colour and a 1-pixel stroke;
            // other backgrounds are left as they are.
            if(it is GradientDrawable){
                it.setColor(ContextCompat.getColor(mContext, R.color.colorLine))
                it.setStroke(1, ContextCompat.getColor(mContext, R.color.colorLineDark))
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // 获取视图
        val viewAdd = holder.get<LinearLayout>(R.id.layoutAdd) // 添加视图
        val viewPicture = holder.get<ConstraintLayout>(R.id.layoutPicture) // 图片视图
        val ivPicture = holder.get<AppCompatImageView>(R.id.ivPicture) // 图片控件
        val ivDelete = holder.get<AppCompatImageView>(R.id.ivDelete) // 删除控件
        // 获取数据
        val bean : SentPictureVo = mList[position]
        // 有删除监听时显示删除按钮
        ivDelete.visibility = if (null != onDeleteClickListener) View.VISIBLE else View.GONE
        //标记为"+" -> 添加
        viewAdd.visibility = if (bean.flagAddPlaceholder) View.VISIBLE else View.GONE
        // The add layout and the picture layout are exclusive, chosen by the placeholder flag.
        viewPicture.visibility = if (bean.flagAddPlaceholder) View.GONE else View.VISIBLE
        // Placeholder cells get only the add listener; real pictures are loaded at the cell size
        // and wired for delete.
        if (bean.flagAddPlaceholder) {
            // 添加图片
            viewAdd.setOnClickListener(onAddClickListener)
        } else {
            // 加载图片
            GlideUtil.loadImage(mContext, ivPicture, bean.url, R.mipmap.ic_thumbnail_placeholder,
                    length, length, false, true)
            // 删除图片
            ViewUtils.singleClick(ivDelete) {
                onDeleteClickListener?.invoke(position, bean)
            }

        }
        // 点击事件
        ViewUtils.singleClick(ivPicture) {
            onPictureClickListener?.invoke(position, bean)
        }
        // 调整视图边距
        (holder.get<FrameLayout>(R.id.container)).let {
            val param = it.layoutParams
            if(param is ViewGroup.MarginLayoutParams){
                // Every cell after the first row gets a top margin; e.g. with 3 columns, position
                // 3 starts the second row and gets margin_1, while positions 0 to 2 get 0.
                val topMargin = if(position >= column) mContext.resources.getDimensionPixelSize(R.dimen.margin_1) else 0
                param.setMargins(0, topMargin, 0, 0)
                it.requestLayout()
            }
        }
    }

    /**
     * 设置图片最大数量
     */
    fun setMaxPicturesNumber(number : Int) : SentPictureListAdapter{
        // Returns this so that setters can be chained after construction.
        this.numberMax = number
        return this
    }

    /**
     * 添加图片
     */
    fun addPictures(pictureList : List<SentPictureVo>){
        // 获取占位图添加图片的实际数量, 但是不能超过列表的最大数量
        // 占位图个数
        val placeholderNumber = if(mList.size > 0 && mList[mList.size - 1].flagAddPlaceholder) 1 else 0
        // 可添加的图片个数
        val pictureNumber = (if(mList.size - placeholderNumber >= numberMax) 0
        else numberMax - mList.size + placeholderNumber).coerceAtMost(pictureList.size)
        // 添加图片
        for(i in 0 until pictureNumber){
            // Each picture is inserted at the front, so the placeholder stays at the end and the
            // given list ends up reversed: adding [a, b] gives [b, a, +].
            mList.add(0, pictureList[i])
        }
        // Once real pictures reach the maximum, the trailing placeholder is dropped; e.g. max 9
        // with 7 pictures plus the placeholder admits 9 - 8 + 1 = 2 new pictures, leaving 9
        // pictures and no add cell.
        if(placeholderNumber > 0 && mList.size > 0 && mList.size - placeholderNumber >= numberMax){
            // 如果列表长度超出, 则移除占位图片
            mList.removeAt(mList.size - 1)
        }
        // Reports only real pictures and leaves out the placeholder.
        onSizeChangeListener?.invoke(mList.filterNot {
            it.flagAddPlaceholder
        }.size)
        notifyDataSetChanged()
    }

    /**
     * 删除图片
     */
    fun removePicture(position : Int){
        remove(position)
        // After a removal the add cell must come back if it was dropped at the maximum or if the
        // list is now empty.
        val size = itemCount
        // 添加"+"占位图片
        if(size == 0 || (size > 0 && !mList[size - 1].flagAddPlaceholder)){
            addBeanAtEnd(SentPictureVo().apply {
                flagAddPlaceholder = true
            })
        }
        onSizeChangeListener?.invoke(mList.filterNot {
            it.flagAddPlaceholder
        }.size)
    }

    /**
     * 设置添加点击监听
     */
    fun setOnAddClickListener(listener : View.OnClickListener) : SentPictureListAdapter{
        this.onAddClickListener = listener
        return this
    }

    /**
     * 设置图片点击监听(预览)
     */
    fun setOnPictureClickListener(listener : (Int, SentPictureVo)-> Unit) : SentPictureListAdapter{
        this.onPictureClickListener = listener
        return this
    }

    /**
     * 设置删除点击监听
     */
    fun setOnDeleteClickListener(listener : (Int, SentPictureVo)-> Unit) : SentPictureListAdapter{
        this.onDeleteClickListener = listener
        return this
    }

    /**
     * 数据长度改变
     */
    fun setOnSizeChangeListener(listener : (Int)-> Unit) : SentPictureListAdapter{
        this.onSizeChangeListener = listener
        return this
    }

    /**
     * 获取图片列表
     */
    fun getPictures() : List<SentPictureVo>{
        // Builds a new list without the placeholder, in display order.
        return mList.filterNot { it.flagAddPlaceholder }
    }

    /**
     * 获取列表长度
     */
    fun getPictureSize() : Int{
        return getPictures().size
    }
}
