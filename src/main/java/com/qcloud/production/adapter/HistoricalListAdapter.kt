/*
 * Shows each HistoricalPlantingBean as a pro_item_historical_planting row. The row has text
 * fields, a status label tinted by its status code, a seek bar showing growth progress, and a
 * thumbnail. getStatusColor turns the codes in Value into colours. Progress is the percentage of
 * days grown out of total days.
 */
package com.qcloud.production.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.qcloud.common.utils.StringUtils
import com.qcloud.common.utils.ViewUtils
import com.qcloud.production.R
import com.qcloud.production.beans.HistoricalPlantingBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.image.GlideUtil

/**
 * 历史种植列表 Adapter
 */
class HistoricalListAdapter(private val context: Context) : CommonRecyclerAdapter<HistoricalPlantingBean>(context) {

    override fun getViewId(): Int {
        return R.layout.pro_item_historical_planting
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position]

        holder.setText(R.id.tvCropName, StringUtils.getValidity(bean.cropName))
            .setText(R.id.tvBase, StringUtils.getValidity(bean.farmName))
            .setText(R.id.tvAcre, StringUtils.getValidity(bean.acre))
            .setText(R.id.tvVariety, StringUtils.getValidity(bean.variety))
            .setText(R.id.tvBatch, StringUtils.getValidity(bean.batch))
            .setText(R.id.tvDays, String.format(mContext.getString(R.string.it_has_grown_for_n_days), bean.days ?: 0))
            .setText(R.id.tvStartDate, StringUtils.getValidity(bean.startDate))
            .setText(R.id.tvEndDate, StringUtils.getValidity(bean.endDate))
            .setText(R.id.tvStatus, StringUtils.getValidity(bean.statusStr))

        val statusView = holder.get<View>(R.id.tvStatus)
        // The status label's background drawable is tinted to the colour chosen from bean.status.
        ViewUtils.setGradientDrawableColor(statusView, getStatusColor(bean.status))

        // 计算进度条
        val totalDays = bean.totalDays?.toInt()
        var progress = 0
        // A null or zero total leaves progress at 0, which avoids dividing by zero.
        if (totalDays != null && totalDays > 0) {
            // Integer maths truncates the result. For example, 30 days of 120 gives 3000 / 120 =
            // 25, and 7 days of 30 gives 700 / 30 = 23.
            progress = (bean.days ?: 0) * 100 / totalDays
        }

        // 设置进度
        val seekBar = holder.get(R.id.seekBar) as SeekBar
        seekBar.progress = progress

        // 加载图标
        val image = holder.get(R.id.ivThumbnail) as ImageView
        GlideUtil.loadImage(mContext, image, bean.thumbnail, R.mipmap.ic_thumbnail_placeholder)
    }

    /** 获取状态颜色 */
    private fun getStatusColor(status: Int?): Int {
        // A null status, or any code other than the three in Value, keeps black.
        var color = Color.BLACK
        when(status) {
            Value.STATUS_1 -> color = ContextCompat.getColor(context, R.color.colorPrimary)
            Value.STATUS_2 -> color = Color.parseColor("#FFC149")
            Value.STATUS_3 -> color = ContextCompat.getColor(context, R.color.colorLineDark)
        }
        return color
    }

    /** 状态值 */
    object Value {
        /**
         * These codes are the only ones getStatusColor gives a colour to.
         */
        const val STATUS_1 = 1
        const val STATUS_2 = 2
        const val STATUS_3 = 3
    }
}
