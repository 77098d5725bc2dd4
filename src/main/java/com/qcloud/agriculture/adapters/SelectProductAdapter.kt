/*
 * Lists sale products for selection. Each card shows crop, batch, pick date, operator, base, unit
 * and current stock, and marks selection with an image level and a framed background.
 * refreshSelect flips a bean's isSelect flag and getSelect gathers the flagged beans, so the bean
 * list holds the selection, not the views.
 */
package com.qcloud.agriculture.adapters

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.SaleProductBean
import com.qcloud.common.widgets.custom.NumView
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class SelectProductAdapter(context: Context) : CommonRecyclerAdapter<SaleProductBean>(context) {
    override fun getViewId(): Int {
        return R.layout.item_of_select_product
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val ivSelect = holder.get(R.id.iv_select) as AppCompatImageView
        val layoutContent = holder.get(R.id.layout_content) as ConstraintLayout
        val tvStock = holder.get(R.id.tv_stock) as NumView

        val bean = mList[position]

        holder.setText(R.id.tv_name, bean.cropName)
                .setText(R.id.tv_varieties, mContext.getString(R.string.text_varieties, bean.cropVariety))
                .setText(R.id.tv_batch, mContext.getString(R.string.text_batch, bean.batchNumber))
                .setText(R.id.tv_recovery_date, mContext.getString(R.string.text_recovery_date, bean.pickDate))
                .setText(R.id.tv_operator, mContext.getString(R.string.text_operator, bean.administrant))
                .setText(R.id.tv_belong_base, mContext.getString(R.string.text_belong_base, bean.farmName))
                .setText(R.id.tv_unit, mContext.getString(R.string.text_curr_stock, bean.unit))

        tvStock.setNum(bean.stock.toString())

        // Level 1 on the select icon and the select frame mark a chosen product, and level 0 and
        // the normal frame mark the rest. Both are set on every bind, so a recycled view never
        // keeps the previous row's look.
        if (bean.isSelect) {
            ivSelect.setImageLevel(1)
            layoutContent.setBackgroundResource(R.drawable.frame_product_select)
        } else {
            ivSelect.setImageLevel(0)
            layoutContent.setBackgroundResource(R.drawable.frame_product_normal)
        }
    }

    fun refreshSelect(position: Int) {
        // An out-of-range position, such as -1, leaves the list untouched.
        if (position > -1 && position < mList.size) {
            mList[position].isSelect = !mList[position].isSelect
            replaceBean(position, mList[position])
        }
    }

    fun getSelect(): List<SaleProductBean> {
        // The returned list is new but holds the same bean objects as the adapter, in list order.
        // Changing one of them changes the adapter's row data too.
        val temp = ArrayList<SaleProductBean>()
        for (item in mList) {
            if (item.isSelect) {
                temp.add(item)
            }
        }
        return temp
    }
}
