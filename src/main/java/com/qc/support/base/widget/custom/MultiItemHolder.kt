/*
 * Base view holder for multi-type lists; subclasses bind one item's data at its adapter position.
 */
package com.qc.support.base.widget.custom

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qc.support.interfaces.MultiItemData

/**
 * 多布局管理RecyclerView的适配器视图
 */
abstract class MultiItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun setData(position: Int, itemData: MultiItemData)
}
