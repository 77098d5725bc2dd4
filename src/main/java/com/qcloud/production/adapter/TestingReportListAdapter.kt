/*
 * Shows testing reports as rows of category, date and project text with a qualified or unqualified
 * status icon, and passes a tap on a row to the listener set through setOnClickListener.
 */
package com.qcloud.production.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.qcloud.common.utils.StringUtils
import com.qcloud.common.utils.ViewUtils
import com.qcloud.production.R
import com.qcloud.production.beans.TestingReportBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 检测报告列表
 */
class TestingReportListAdapter(context: Context) : CommonRecyclerAdapter<TestingReportBean>(context){

    /**
     * Stays null until it is set; taps are ignored until then.
     */
    private var onClickListener : ((Int, TestingReportBean)-> Unit)? = null

    override fun getViewId(): Int {
        return R.layout.pro_item_testing_report
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item : TestingReportBean = mList[position]
        // 赋值
        holder.setText(R.id.tvCategory, StringUtils.getValidity(item.category))
            .setText(R.id.tvDate, StringUtils.getValidity(item.date))
            .setText(R.id.tvProject, StringUtils.getValidity(item.project))
        (holder.get<AppCompatImageView>(R.id.ivStatus)).let{
            // 合格/不合格
            it.setImageResource(
                if(item.isQualified) R.mipmap.ic_qualified else R.mipmap.ic_unqualified)
        }
        // 点击
        ViewUtils.singleClick(holder.get<View>(R.id.container)) {
            // Each bind replaces the row's click handler, so a tap reports this position and item,
            // not those of an item bound earlier.
            onClickListener?.invoke(position, item)
        }
    }

    /**
     * 设置点击监听
     */
    fun setOnClickListener(listener : (Int, TestingReportBean)-> Unit) : TestingReportListAdapter{
        this.onClickListener = listener
        return this
    }
}
