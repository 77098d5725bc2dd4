/*
 * Binds stock-in record rows from pro_item_warehousing_records, formatting each bean's names,
 * quantity, price, specifications and dates as text.
 */
package com.qcloud.production.adapter

import android.content.Context

import com.qcloud.common.utils.StringUtils
import com.qcloud.production.R
import com.qcloud.production.beans.WarehousingRecords
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 入库记录列表 Adapter
 */
class WarehousingRecordsListAdapter(context: Context) : CommonRecyclerAdapter<WarehousingRecords>(context) {

    override fun getViewId(): Int {
        return R.layout.pro_item_warehousing_records
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position]

        // Quantity is total parsed as a BigDecimal and cut to an integer before the unit, so
        // "12.7" with unit "kg" shows "12kg". A null or unparseable total is caught, logged and
        // shown as 0. Price is unitPrice followed by priceUnit, with the yuan string passed as
        // getValidity's second argument.
        holder.setText(R.id.tvName, StringUtils.getValidity(bean.sourceNme))
            .setText(R.id.tvCategory, StringUtils.getValidity(bean.categoryName))
            .setText(R.id.tvBase, StringUtils.getValidity(bean.farmName))
            .setText(R.id.tvTotal, String.format("%d%s", try { bean.total!!.toBigDecimal().toInt() } catch (e: Exception) { e.printStackTrace(); 0 }, StringUtils.getValidity(bean.unit)))
            .setText(R.id.tvPrice, String.format("%s%s", StringUtils.getValidity(bean.unitPrice), StringUtils.getValidity(bean.priceUnit, mContext.getString(R.string.yuan))))
            .setText(R.id.tvSpecifications, StringUtils.getValidity(bean.specifications))
            .setText(R.id.tvPurchaseDate, StringUtils.getValidity(bean.purchaseDate))
            .setText(R.id.tvProductDate, StringUtils.getValidity(bean.productionDate))
    }

}
