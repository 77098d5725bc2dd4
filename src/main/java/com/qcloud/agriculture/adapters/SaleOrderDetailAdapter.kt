/*
 * Binds the line items of one sales order: each SaleInfoBean fills the crop name, variety, pick
 * date, sale quantity, price, total and trace code count.
 */
package com.qcloud.agriculture.adapters

import android.content.Context

import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.SaleInfoBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 销售订单详情的Adapter
 */
class SaleOrderDetailAdapter(context: Context) : CommonRecyclerAdapter<SaleInfoBean>(context) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position] as SaleInfoBean
        holder.setText(R.id.tv_name, bean.cropName)
            .setText(R.id.tv_varieties, mContext.getString(R.string.text_varieties, bean.varietyName))
            .setText(R.id.tv_recovery_date, mContext.getString(R.string.text_recovery_date, bean.pickDate))
            .setText(R.id.tv_sale_weight, bean.getSaleNumber())
            .setText(R.id.tv_sale_price, mContext.getString(R.string.money_str, bean.totalPrice))
            .setText(R.id.tv_total_price, bean.getTotalAmount().toString())
            .setText(R.id.tv_suyuan_number, bean.traceCodeNum.toString())
    }

    override fun getViewId(): Int {
        return R.layout.item_of_sale_order_detail
    }
}
