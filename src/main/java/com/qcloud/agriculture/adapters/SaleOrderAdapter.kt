/*
 * Binds sales orders to list rows. Each SaleOrderBean fills the order number plus the buyer,
 * salesperson, buyer phone and sale time labels, which are formatted from string resources, and a
 * detail button reports clicks through onHolderClick.
 */
package com.qcloud.agriculture.adapters

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.SaleOrderBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 销售订单列表的Adapter
 */
class SaleOrderAdapter(context: Context) : CommonRecyclerAdapter<SaleOrderBean>(context) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position] as SaleOrderBean
        holder.setText(R.id.tv_order_code, bean.orderNo)
            .setText(R.id.tv_purchaser, mContext.getString(R.string.text_purchaser, bean.buyer))
            .setText(R.id.tv_sale_man, mContext.getString(R.string.text_sale_man, bean.salePersonName))
            .setText(R.id.tv_contact_phone, mContext.getString(R.string.text_contact_phone, bean.buyerPhone))
            .setText(R.id.tv_sale_time, mContext.getString(R.string.text_sale_time, bean.saleDateStr))

        val btnDetail = holder.get<AppCompatTextView>(R.id.btn_detail)
        // The listener is set again on every bind so a recycled holder reports the current bean
        // and position; nothing happens when onHolderClick is null.
        btnDetail.setOnClickListener {
            onHolderClick?.onHolderClick(it, bean, position)
        }
    }

    override fun getViewId(): Int {
        return R.layout.item_of_sale_order
    }
}
