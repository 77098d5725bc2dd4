/*
 * Shows a row of images in which each list element is itself the drawable resource id set on
 * iv_num.
 */
package com.qcloud.common.adapters

import android.content.Context
import com.qcloud.common.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class NumAdapter(context: Context) : CommonRecyclerAdapter<Int>(context) {
    override fun getViewId(): Int = R.layout.item_of_num

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.setImageResource(R.id.iv_num, mList[position] as Int)
    }
}
