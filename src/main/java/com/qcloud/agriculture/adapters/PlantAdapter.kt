/*
 * Binds crop planting rows. Each PlantBean fills the picture, name, status, base, plot, variety,
 * batch, growth-day and date texts, plus a seek bar showing growth progress. The two plan buttons
 * share the onHolderClick callback, which receives the clicked view, the bean and the position.
 */
package com.qcloud.agriculture.adapters

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.PlantBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.image.GlideUtil

/**
 * 作物种植列表的Adapter
 */
class PlantAdapter(context: Context) : CommonRecyclerAdapter<PlantBean>(context) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val ivPlant = holder.get<AppCompatImageView>(R.id.iv_picture)
        val growUpBar = holder.get<AppCompatSeekBar>(R.id.bar_grow_up)
        val tvStatus = holder.get<AppCompatTextView>(R.id.tv_status)

        val bean = mList[position] as PlantBean
        GlideUtil.loadImage(mContext, ivPlant, bean.cropMainImg, R.mipmap.bmp_suyuan)

        holder.setText(R.id.tv_name, bean.cropName)
            .setText(R.id.tv_status, bean.statusStr)
            .setText(R.id.tv_belong_base, mContext.getString(R.string.text_belong_base, bean.farmName))
            .setText(R.id.tv_belong_land, mContext.getString(R.string.text_belong_land, bean.massifName))
            .setText(R.id.tv_varieties, mContext.getString(R.string.text_varieties, bean.cropVarietyName))
            .setText(R.id.tv_batch_number, mContext.getString(R.string.text_batch_number, bean.batchNumber))
            .setText(
                R.id.tv_grow_up,
                mContext.getString(R.string.text_grow_up, bean.growthDate)
            )
            .setText(R.id.tv_begin_date, bean.plantingDateStr)
            .setText(R.id.tv_end_date, bean.plantEndDateStr)

        // The bar is scaled to growDuring and filled to growthDate: with growDuring 120 and
        // growthDate 30 it is a quarter full. Max is set first so progress is not clamped against
        // a smaller max left over from a recycled row, and a growthDate above max is clamped to
        // max.
        growUpBar.max = bean.growDuring
        growUpBar.progress = bean.growthDate
        // The status label is disabled only when status is 3, so its enabled-state styling can
        // differ for that case.
        tvStatus.isEnabled = bean.status != 3

        val btnAddFarmingPlan = holder.get<AppCompatTextView>(R.id.btn_add_farming_plan)
        // Both plan buttons send the same callback, so the handler must tell them apart by the
        // clicked view's id.
        btnAddFarmingPlan.setOnClickListener {
            onHolderClick?.onHolderClick(it, bean, position)
        }
        val btnAddHarvestingPlan = holder.get<AppCompatTextView>(R.id.btn_add_harvesting_plan)
        btnAddHarvestingPlan.setOnClickListener {
            onHolderClick?.onHolderClick(it, bean, position)
        }
    }

    override fun getViewId(): Int {
        return R.layout.item_of_plant
    }
}
