/*
 * Binds usage records to rows of source, category, crop, quantity, activity, user, batch and date
 * text; the rows have no click handling.
 */
package com.qcloud.production.adapter

import android.content.Context
import com.qcloud.common.utils.StringUtils
import com.qcloud.production.R
import com.qcloud.production.beans.UsageRecordsBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import java.math.BigDecimal

/**
 * 使用记录列表
 */
class UsageRecordsListAdapter(context: Context) : CommonRecyclerAdapter<UsageRecordsBean>(context){
    override fun getViewId(): Int {
        return R.layout.pro_item_usage_records
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The quantity is shown as a whole number followed by the unit text: BigDecimal's toInt
        // drops the fraction, so usage "12.5" shows 12, and a value BigDecimal cannot parse shows
        // 0.
        val item : UsageRecordsBean = mList[position]
        // 赋值
        holder.setText(R.id.tvName, StringUtils.getValidity(item.sourceName))
            .setText(R.id.tvCategory, StringUtils.getValidity(item.categoryName))
            .setText(R.id.tvCrop, StringUtils.getValidity(item.cropName))
            .setText(R.id.tvNumber, String.format("%d%s",
                try{ BigDecimal(item.usage).toInt() } catch(e: Exception){ e.printStackTrace();  0},
                StringUtils.getValidity(item.unit))
             )
            .setText(R.id.tvAction, StringUtils.getValidity(item.activityName))
            .setText(R.id.tvUser, StringUtils.getValidity(item.user))
            .setText(R.id.tvBatch, StringUtils.getValidity(item.batch))
            .setText(R.id.tvDate, StringUtils.getValidity(item.date))
    }
}
