/*
 * Binds crop variety rows from pro_item_variety, showing R.id.layout only on the first row.
 * Tapping a row's edit icon passes its position and bean to an optional listener, which is set
 * through a chainable setter.
 */
package com.qcloud.production.adapter

import android.content.Context
import android.view.View

import com.qcloud.common.utils.StringUtils
import com.qcloud.common.utils.ViewUtils
import com.qcloud.production.R
import com.qcloud.production.beans.VarietyBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 品种列表 Adapter
 */
class VarietyListAdapter(context: Context) : CommonRecyclerAdapter<VarietyBean>(context) {

    /**
     * 设置编辑点击监听
     */
    private var onEditClickListener: ((pos: Int, bean: VarietyBean) -> Unit)? = null

    /**
     * Returns this so the call can be chained onto construction.
     */
    fun setOnEditClickListener(listener: (pos: Int, bean: VarietyBean) -> Unit): VarietyListAdapter {
        onEditClickListener = listener
        return this
    }

    override fun getViewId(): Int {
        return R.layout.pro_item_variety
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position]
        holder.setText(R.id.tvName, StringUtils.getValidity(bean.cropName))
            .setText(R.id.tvVariety, StringUtils.getValidity(bean.varietyName))
            .setText(R.id.tvDate, StringUtils.getValidity(bean.date))
        // Position 0 shows R.id.layout, and every later row hides it with GONE, so it takes no
        // space there.
        holder.get<View>(R.id.layout).visibility = if (position > 0) View.GONE else View.VISIBLE

        ViewUtils.singleClick(holder.get<View>(R.id.ivEdit)) {
            // Without a registered listener, the tap does nothing.
            if (null != onEditClickListener) {
                onEditClickListener!!.invoke(position, bean)
            }
        }
    }

}
