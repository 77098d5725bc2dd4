/*
 * Binds cost-accounting rows. Each CostBean fills the crop name, variety, batch, date, a formatted
 * cost label and a NumView. A single click on the row container reports its position and bean to a
 * listener set through the chainable setter.
 */
package com.qcloud.production.adapter

import android.content.Context
import android.view.View
import com.qcloud.common.utils.StringUtils
import com.qcloud.common.utils.ViewUtils
import com.qcloud.common.widgets.custom.NumView
import com.qcloud.production.R
import com.qcloud.production.beans.CostBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 成本核算
 */
class CostListAdapter(context: Context) : CommonRecyclerAdapter<CostBean>(context) {
    override fun getViewId(): Int {
        return R.layout.pro_item_cost
    }

    private var onDetailsClickListener: ((position: Int, data: CostBean) -> Unit)? = null

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        val data: CostBean = mList[position]
        holder.setText(R.id.tvName, StringUtils.getValidity(data.cropName))
            .setText(R.id.tvVariety, StringUtils.getValidity(data.variety))
            .setText(R.id.tvBatch, StringUtils.getValidity(data.batch))
            .setText(R.id.tvPlantDate, StringUtils.getValidity(data.date))
            .setText(
                R.id.tvCost,
                String.format(
                    mContext.getString(R.string.current_input_cost),
                    StringUtils.getValidity(data.unit, mContext.getString(R.string.yuan))
                )
            )
        // The listener is read when the click happens, not when the row is bound, so it can be set
        // after binding.
        ViewUtils.singleClick(holder.get<View>(R.id.container)) {
            onDetailsClickListener?.invoke(position, data)
        }

        val numView = holder.get<NumView>(R.id.numberView)
        numView.setNum(StringUtils.getValidity(data.cost))
    }

    /**
     * Returns this so it can be chained after construction; a later call replaces the earlier
     * listener.
     */
    fun setOnDetailsClickListener(listener: (position: Int, data: CostBean) -> Unit): CostListAdapter {
        onDetailsClickListener = listener
        return this
    }
}
