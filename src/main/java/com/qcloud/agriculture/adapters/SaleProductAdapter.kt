/*
 * Binds sale product rows. Each row shows crop name, variety and pick date, hands the whole bean
 * to a SaleInfoView, and sends its delete and add buttons to the shared onHolderClick listener.
 * isInList lets a caller merge a repeated pick batch into the row that already exists.
 */
package com.qcloud.agriculture.adapters

import android.content.Context
import android.widget.LinearLayout

import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.SaleProductBean
import com.qcloud.agriculture.widgets.custom.SaleInfoView
import com.qcloud.common.widgets.custom.IconView
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.utils.StringUtil

class SaleProductAdapter(context: Context) : CommonRecyclerAdapter<SaleProductBean>(context) {
    override fun getViewId(): Int {
        return R.layout.item_of_sale_product
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val layoutInfo = holder.get(R.id.layout_info) as SaleInfoView
        val btnDelete = holder.get(R.id.btn_delete) as IconView
        val btnAdd = holder.get(R.id.btn_add) as LinearLayout

        val bean = mList[position]

        // Only the last row shows the add button. With three items, position 2 meets position ==
        // itemCount - 1, so the other rows hide it.
        holder.setText(R.id.tv_name, bean.cropName)
                .setText(R.id.tv_varieties, mContext.getString(R.string.text_varieties, bean.cropVariety))
                .setText(R.id.tv_recovery_date, mContext.getString(R.string.text_recovery_date, bean.pickDate))
                .setVisible(R.id.btn_add, position == itemCount - 1)

        layoutInfo.bindInfo(bean)

        // Both buttons call the same listener with the same bean and position, so the listener can
        // tell delete from add only by the clicked view passed first.
        btnDelete.setOnClickListener {
            if (onHolderClick != null) {
                onHolderClick!!.onHolderClick(it, bean, position)
            }
        }

        btnAdd.setOnClickListener {
            if (onHolderClick != null) {
                onHolderClick!!.onHolderClick(it, bean, position)
            }
        }
    }

    /**
     * If the same pick batch is already listed, its number is increased by one and true is returned.
     */
    fun isInList(bean: SaleProductBean): Boolean {
        var isInList = false
        for (i in 0 until mList.size) {
            // Rows match on pickBatchPlanId, and the loop stops at the first match, so only one
            // row's number grows. The passed bean itself is never inserted.
            if (StringUtil.isEquals(mList[i].pickBatchPlanId, bean.pickBatchPlanId)) {
                isInList = true
                mList[i].number++
                replaceItem(mList[i], i)
                break
            }
        }
        return isInList
    }
}
