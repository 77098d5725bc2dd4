/*
 * Shows a list of input usage records as rows of name and price, amount used, time interval and
 * operator. The header layout and the top divider appear only on the first row. The bottom divider
 * appears on every row except the last.
 */
package com.qcloud.production.adapter

import android.content.Context
import android.view.View
import com.qcloud.common.utils.StringUtils.getValidity
import com.qcloud.production.R
import com.qcloud.production.beans.InputsUsageBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class InputsUsageListAdapter(context: Context) : CommonRecyclerAdapter<InputsUsageBean>(context) {

    override fun getViewId() = R.layout.pro_item_inputs_usage

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.get<View>(R.id.layout).visibility = if (position > 0) View.GONE else View.VISIBLE
        holder.get<View>(R.id.dividingLine).visibility = if (position > 0) View.GONE else View.VISIBLE
        // With 3 items, positions 0 and 1 show the lower divider and position 2 hides it.
        holder.get<View>(R.id.dividingLine2).visibility = if (position + 1 < mList.size) View.VISIBLE else View.GONE
        val bean: InputsUsageBean = mList[position]
        // The name cell puts the price on a second line after a ￥ sign, and the price unit falls
        // back to the "yuan" string. A null usage is shown as 0.
        holder.setText(
            R.id.tvName, String.format(
                "%s\n￥%s%s", bean.name.getValidity(), bean.price.getValidity(),
                bean.priceUnit.getValidity(mContext.getString(R.string.yuan))
            )
        ).setText(
            R.id.tvUsage, String.format(
                "%d%s", bean.usage ?: 0, bean.unit.getValidity()
            )
        ).setText(
            R.id.tvTimeInterval, bean.timeInterval.getValidity()
        ).setText(
            R.id.tvOperator, bean.operator.getValidity()
        )
    }
}
