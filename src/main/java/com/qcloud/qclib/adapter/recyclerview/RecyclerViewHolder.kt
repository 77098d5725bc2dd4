/*
 * Adapter view holder whose item view carries the BaseViewHolder that getViewHolder finds or
 * creates.
 */
package com.qcloud.qclib.adapter.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val viewHolder: BaseViewHolder = BaseViewHolder.getViewHolder(itemView)

    val mBaseViewHolder: BaseViewHolder
        get() = viewHolder
}
