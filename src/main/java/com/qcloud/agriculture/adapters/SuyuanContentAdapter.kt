/*
 * Binds trace code entries. Each row loads the bean's image, shows its trace code, planting batch
 * and base in format strings, and shows the print count in a NumView.
 */
package com.qcloud.agriculture.adapters

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView

import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.SuyuanContentBean
import com.qcloud.common.widgets.custom.NumView
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.image.GlideUtil

class SuyuanContentAdapter(context: Context) : CommonRecyclerAdapter<SuyuanContentBean>(context) {
    override fun getViewId(): Int {
        return R.layout.item_of_suyuan_content
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val ivPicture = holder.get(R.id.iv_picture) as AppCompatImageView
        val numView = holder.get(R.id.num_view) as NumView

        val bean = mList[position]

        // Loading runs on each bind, so a recycled view is reloaded with this row's bean.img.
        GlideUtil.loadImage(mContext,ivPicture,bean.img,R.mipmap.bmp_suyuan)

        holder.setText(R.id.tv_suyuan_code, mContext.getString(R.string.text_suyuan_code, bean.traceCode))
                .setText(R.id.tv_batch, mContext.getString(R.string.text_plant_batch, bean.batchNumber))
                .setText(R.id.tv_belong_base, mContext.getString(R.string.text_belong_base, bean.farmName))

        // printNum goes to NumView as it is, while SelectProductAdapter converts its stock with
        // toString first.
        numView.setNum(bean.printNum)
    }
}
