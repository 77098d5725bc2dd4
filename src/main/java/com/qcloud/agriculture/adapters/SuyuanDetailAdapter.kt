/*
 * Binds one row per crop in a trace detail. Each row shows crop name and variety and passes the
 * bean's nested list to a SuyuanListView, which renders those entries itself.
 */
package com.qcloud.agriculture.adapters

import android.content.Context

import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.SuyuanDetailBean
import com.qcloud.agriculture.widgets.custom.SuyuanListView
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class SuyuanDetailAdapter(context: Context) : CommonRecyclerAdapter<SuyuanDetailBean>(context) {
    override fun getViewId(): Int {
        return R.layout.item_of_suyuan_detail
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val layoutSuyuan = holder.get(R.id.layout_suyuan) as SuyuanListView

        val bean = mList[position]

        holder.setText(R.id.tv_name, bean.cropName)
                .setText(R.id.tv_varieties, mContext.getString(R.string.text_varieties, bean.cropVariety))

        // This runs on every bind, so a recycled SuyuanListView shows this row's list rather than
        // the previous row's.
        layoutSuyuan.refreshList(bean.list)
    }
}
