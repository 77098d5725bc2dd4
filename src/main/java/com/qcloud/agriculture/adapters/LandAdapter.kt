/*
 * Binds land plots to list rows. Each LandBean fills the name, base, area, type, person in charge
 * and phone texts, and the labels are built from format string resources. The call button and the
 * address icon both forward clicks to the shared onHolderClick listener, passing the row's bean
 * and position.
 */
package com.qcloud.agriculture.adapters

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.LandBean
import com.qcloud.common.beans.UploadPicBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.bigimage.ImagePreview

/**
 * 地块管理-地块列表的Adapter
 */
class LandAdapter(context: Context) : CommonRecyclerAdapter<LandBean>(context) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val btnCall = holder.get<AppCompatTextView>(R.id.btn_call)
        val ivAddress = holder.get<AppCompatImageView>(R.id.iv_address)

        val bean = mList[position] as LandBean
        // Each getString call puts the bean field into its resource's format placeholder, while
        // the phone number goes into btn_call unformatted.
        holder.setText(R.id.tv_name, bean.name)
            .setText(R.id.tv_belong_base, mContext.getString(R.string.text_belong_base, bean.farmName))
            .setText(R.id.tv_area, mContext.getString(R.string.text_plant_area, bean.acreage))
            .setText(R.id.tv_type, mContext.getString(R.string.text_land_type, bean.lotTypeStr))
            .setText(R.id.tv_charge_person, mContext.getString(R.string.text_land_charge_person, bean.administrantName))
            .setText(R.id.btn_call, bean.administrantMobile)
            .setText(R.id.tv_address, "")

        // Listeners are set again on every bind because holders are recycled and must point at the
        // current bean; the safe call does nothing while no listener is set.
        btnCall.setOnClickListener {
            onHolderClick?.onHolderClick(it, bean, position)
        }

        // This uses the same callback as the call button, so the listener must tell the two apart
        // by the clicked view passed as the first argument.
        ivAddress.setOnClickListener {
            onHolderClick?.onHolderClick(it, bean, position)
        }
    }

    private fun showBigImage(image: List<UploadPicBean>?) {
        if (image != null && image.isNotEmpty()) {
            val list = mutableListOf<String>()
            for (bean in image) {
                list.add(bean.url ?: "")
            }

            //ImagePreview初始化
            ImagePreview.getInstance()
                //上下文
                .setContext(mContext)
                //设置图片完整集合:list<String>
                .setImageList(list)
                //是否显示关闭按钮
                .setShowCloseButton(false)
                //是否可以下拉关闭
                .setEnableDragClose(true)
                //是否显示下载按钮
                .setShowDownButton(false)
                //是否显示图片索引
                .setShowIndicator(true)
                //开启预览
                .start()
        }
    }

    override fun getViewId(): Int {
        return R.layout.item_of_land
    }
}
