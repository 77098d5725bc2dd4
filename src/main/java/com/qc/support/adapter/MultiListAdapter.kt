/*
 * Binds each position to a shared multi-type holder by handing it the index and its entry from
 * dataList, which subclasses fill.
 */
package com.qc.support.adapter

import androidx.recyclerview.widget.RecyclerView
import com.qc.support.base.widget.custom.MultiItemHolder
import com.qc.support.interfaces.MultiItemData

/**
 * @FileName:
 *    com.qc.support.adapter.MultiListAdapter
 */
abstract class MultiListAdapter : RecyclerView.Adapter<MultiItemHolder>() {

    protected val dataList = ArrayList<MultiItemData>(0)

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MultiItemHolder, position: Int) {
        // Out-of-range positions are skipped, so the holder keeps its old data.
        if (position in 0 until itemCount) {
            holder.setData(position, dataList[position])
        }
    }
}
