/*
 * Binds trace order rows showing order number, salesperson, trace code count, total weight and
 * dates, each filled into a localized format string. Taps on the detail button go to onHolderClick
 * with the row's bean and position.
 */
package com.qcloud.agriculture.adapters

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.SuyuanBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class SuyuanAdapter(context: Context) : CommonRecyclerAdapter<SuyuanBean>(context) {
    override fun getViewId(): Int {
        return R.layout.item_of_suyuan
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position]
        // The status text is the same fixed string for every row and is not read from the bean.
        holder.setText(R.id.tv_suyuan_code, bean.orderNo)
                .setText(R.id.tv_status, mContext.getString(R.string.status_enable))
                .setText(R.id.tv_sale_man, mContext.getString(R.string.text_sale_man, bean.salePersonName))
                .setText(R.id.tv_coding_number, mContext.getString(R.string.text_coding_number, bean.traceCodeNum))
                .setText(R.id.tv_coding_weight, mContext.getString(R.string.text_coding_weight, bean.amountSum))
                .setText(R.id.tv_sale_time, mContext.getString(R.string.text_sale_time, bean.saleDateStr))
                .setText(R.id.tv_coding_date, mContext.getString(R.string.text_coding_date, bean.saleDateStr))

        val btnDetail = holder.get(R.id.btn_detail) as AppCompatTextView
        // The listener is optional: with none set, the tap does nothing. The position passed is
        // the one captured at bind time.
        btnDetail.setOnClickListener {
            if (onHolderClick != null) {
                onHolderClick!!.onHolderClick(it, bean, position)
            }
        }
    }
}
