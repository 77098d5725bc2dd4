/*
 * Shows stock batches with their name, variety, batch and date, plus a number view holding the
 * stock value. Each row has add, details and scrap buttons. Each button passes the row's position
 * and item to a callback set through a chainable setter, and a button whose callback is unset does
 * nothing when tapped.
 */
package com.qcloud.production.adapter

import android.content.Context
import android.view.View
import com.qcloud.common.utils.StringUtils.getValidity
import com.qcloud.common.utils.ViewUtils.singleClick
import com.qcloud.common.widgets.custom.NumView
import com.qcloud.production.R
import com.qcloud.production.beans.InventoryBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class InventoryListAdapter(context: Context) : CommonRecyclerAdapter<InventoryBean>(context) {

    private var onAddClickListener: ((Int, InventoryBean) -> Unit)? = null
    private var onDetailsClickListener: ((Int, InventoryBean) -> Unit)? = null
    private var onScrapClickListener: ((Int, InventoryBean) -> Unit)? = null

    override fun getViewId() = R.layout.pro_item_inventory

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean: InventoryBean = mList[position]
        holder.setText(
            R.id.tvName, bean.cropName.getValidity()
        ).setText(
            R.id.tvVariety, bean.variety.getValidity()
        ).setText(
            R.id.tvBatch, bean.batch.getValidity()
        ).setText(
            R.id.tvPurchaseDate, bean.date.getValidity()
        ).setText(
            R.id.tvStock, mContext.getString(R.string.current_stock2)
        )
        // Each click closure captures the position and item from this bind, and rebinding the
        // holder replaces them.
        holder.get<View>(R.id.btnAdd).singleClick {
            onAddClickListener?.invoke(position, bean)
        }
        holder.get<View>(R.id.btnDetails).singleClick {
            onDetailsClickListener?.invoke(position, bean)
        }
        holder.get<View>(R.id.btnScrap).singleClick {
            onScrapClickListener?.invoke(position, bean)
        }
        holder.get<NumView>(R.id.numberView).setNum(bean.stock.getValidity())
    }

    /**
     * Each setter returns the adapter so that the calls can be chained; a second call replaces the
     * earlier callback.
     */
    fun setOnAddClickListener(listener: ((Int, InventoryBean) -> Unit)): InventoryListAdapter {
        onAddClickListener = listener
        return this
    }

    fun setOnDetailsClickListener(listener: ((Int, InventoryBean) -> Unit)): InventoryListAdapter {
        onDetailsClickListener = listener
        return this
    }

    fun setOnScrapClickListener(listener: ((Int, InventoryBean) -> Unit)): InventoryListAdapter {
        onScrapClickListener = listener
        return this
    }
}
