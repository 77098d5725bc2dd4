/*
 * Fills each device data row with a DeviceElementBean's display value, its name, and an icon
 * chosen by drawable level.
 */
package com.qcloud.agriculture.adapters

import android.content.Context

import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.DeviceElementBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 设备实时数据的Adapter
 */
class DeviceElementAdapter(context: Context) : CommonRecyclerAdapter<DeviceElementBean>(context) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position] as DeviceElementBean

        // keyValue becomes the ImageView's drawable level, so one level-list icon can show a
        // different picture for each element.
        holder.setText(R.id.tv_value, bean.showValue)
            .setText(R.id.tv_name, bean.name)
            .setImageLevel(R.id.iv_element, bean.keyValue)
    }

    override fun getViewId(): Int {
        return R.layout.item_of_device_element
    }
}
