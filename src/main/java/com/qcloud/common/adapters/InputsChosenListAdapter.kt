/*
 * Lists the chosen inputs as rows of the form "name x amount". Each row has a delete button, which
 * is shown only after setRemovable(true).
 */
package com.qcloud.common.adapters

import android.content.Context
import android.view.View
import com.qcloud.common.R
import com.qcloud.common.beans.InputsBean
import com.qcloud.common.utils.StringUtils
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 展示已挑选的投料列表
 */
class InputsChosenListAdapter(context: Context) : CommonRecyclerAdapter<InputsBean>(context) {
    private var removable = false
    override fun getViewId(): Int = R.layout.item_inputs_chosen

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val ibDelete = holder.get<View>(R.id.ibDelete)
        val item = mList[position] as InputsBean
        // For example, sourceName "A" with outAmount 3 gives "Ax3". A null outAmount prints as 0.
        holder.setText(R.id.tvContent, String.format("%sx%d", StringUtils.getValidity(item.sourceName),
                item.outAmount ?: 0))
        ibDelete.setOnClickListener {
            // When no onHolderClick is set, the safe call gives null and the elvis operator
            // removes the row directly.
            onHolderClick?.onHolderClick(it, item, position)
                    ?: remove(position)
        }
        ibDelete.visibility = if (removable) View.VISIBLE else View.GONE
    }

    /**
     * Returns this so the call can be chained. The new value takes effect the next time rows are
     * bound.
     */
    fun setRemovable(removable: Boolean): InputsChosenListAdapter {
        this.removable = removable
        return this
    }
}
