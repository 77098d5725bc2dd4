/*
 * Binds each DeviceBean row to a device icon loaded through GlideUtil and to the device name.
 */
package com.qcloud.agriculture.adapters

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView

import com.qcloud.agriculture.R
import com.qcloud.common.beans.DeviceBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.image.GlideUtil

/**
 * 地块-设备的Adapter
 */
class LandDeviceAdapter(context: Context) : CommonRecyclerAdapter<DeviceBean>(context) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val ivDevice = holder.get<AppCompatImageView>(R.id.iv_device)

        // The cast requires mList to hold only DeviceBean items; any other type throws
        // ClassCastException here when the row is bound.
        val bean = mList[position] as DeviceBean
        GlideUtil.loadImage(mContext, ivDevice, bean.deviceIcon, R.mipmap.bmp_suyuan)

        holder.setText(R.id.tv_name, bean.deviceName)
    }

    override fun getViewId(): Int {
        return R.layout.item_of_land_device
    }
}
