/*
 * Binds each FarmBean row of a recycler list to its farm name and a separator line.
 */
package com.qcloud.agriculture.adapters

import android.content.Context

import com.qcloud.agriculture.R
import com.qcloud.common.beans.FarmBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 基地的Adapter
 */
class BaseListAdapter(context: Context) : CommonRecyclerAdapter<FarmBean>(context) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position] as FarmBean
        // The separator is hidden only on the last row: with 3 items, position 2 equals itemCount
        // - 1.
        holder.setText(R.id.tv_name, bean.farmName)
            .setVisible(R.id.line, position != itemCount - 1)
    }

    override fun getViewId(): Int {
        return R.layout.item_of_base
    }
}
