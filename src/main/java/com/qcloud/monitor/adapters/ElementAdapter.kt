/*
 * Shows sensor element names with their latest value and unit, in one of three layouts chosen by
 * the constructor's type, and highlights at most one row. selectIndex holds the highlighted
 * position. refreshSelect stores it and rebinds every row, and each bind then picks the select or
 * normal colours and background.
 */
package com.qcloud.monitor.adapters

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.qcloud.monitor.R
import com.qcloud.monitor.beans.ElementBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 传感器数据适配器
 */
class ElementAdapter(context: Context, private val type: Int) : CommonRecyclerAdapter<ElementBean>(context) {
    private val colorSelect = ContextCompat.getColor(mContext, R.color.colorElementSelect)
    private val colorNormal = ContextCompat.getColor(mContext, R.color.colorElementNormal)
    /**
     * -1 means no row is highlighted, since no bound position equals it; refreshSelect(-1) clears
     * the selection.
     */
    private var selectIndex: Int = -1

    /**
     * An unknown type falls back to the NORMAL layout, but the SIMPLE background check during
     * binding still uses the raw type.
     */
    override fun getViewId(): Int {
        return when (type) {
            NORMAL -> R.layout.item_of_monitor_element
            HORIZONTAL -> R.layout.item_of_monitor_element_horizontal
            SIMPLE -> R.layout.item_of_monitor_element_simple
            else -> R.layout.item_of_monitor_element
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position] as ElementBean
        holder.setText(R.id.tv_name, bean.elementName)
                .setText(R.id.tv_value, "${bean.newData}${bean.unit}")
        // After refreshSelect(2), row 2 gets colorSelect and the select background, and every
        // other row gets the normal ones. Both branches set all three, so recycled rows never keep
        // an old highlight.
        if (selectIndex == position) {
            holder.setTextColor(R.id.tv_name, colorSelect)
                    .setTextColor(R.id.tv_value, colorSelect)
                    .setBackgroundRes(R.id.btn_element, if (type == SIMPLE) R.drawable.bg_element_simple_select else R.drawable.bg_element_select)
        } else {
            holder.setTextColor(R.id.tv_name, colorNormal)
                    .setTextColor(R.id.tv_value, colorNormal)
                    .setBackgroundRes(R.id.btn_element, if (type == SIMPLE) R.drawable.bg_element_simple_normal else R.drawable.bg_element_normal)
        }
        holder.get<LinearLayout>(R.id.btn_element).setOnClickListener { onHolderClick?.onHolderClick(it, bean, position) }
    }

    /**
     * Rebinds the whole list because the previous index is not kept.
     */
    fun refreshSelect(position: Int) {
        selectIndex = position
        notifyDataSetChanged()
    }

    companion object {
        const val NORMAL = 1
        const val HORIZONTAL = 2
        const val SIMPLE = 3
    }
}
