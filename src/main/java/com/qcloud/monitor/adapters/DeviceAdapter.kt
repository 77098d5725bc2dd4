/*
 * Binds each DeviceBean to a device row: picture, connection badge, serial number, farm, address
 * and name. It also wires the row's buttons to callbacks. The connection flag drives both the
 * badge drawable's colours and its text. Unbind, send-to-child and farm taps go to the shared
 * onHolderClick, while details and rename taps go to lambdas set through the chainable setters.
 */
package com.qcloud.monitor.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.qcloud.common.utils.StringUtils
import com.qcloud.monitor.R
import com.qcloud.monitor.beans.DeviceBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.image.GlideUtil

class DeviceAdapter(private val context: Context) : CommonRecyclerAdapter<DeviceBean>(context) {
    /**
     * Colours resolve lazily on first use, so resources are read once per adapter rather than once
     * per row.
     */
    private val colorRed1 by lazy { ContextCompat.getColor(context, R.color.colorWarning) }
    private val colorRed2 by lazy { Color.parseColor("#55FF4352") }
    private val colorGreen1 by lazy { ContextCompat.getColor(context, R.color.colorAccent) }
    private val colorGreen2 by lazy { Color.parseColor("#CCEEDA") }
    override fun getViewId(): Int { return R.layout.item_of_manage_device }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val ivPicture = holder.get(R.id.iv_picture) as AppCompatImageView
        val bean = mList[position] as DeviceBean
        // Only the string "1" counts as connected; null or any other value gives the disconnected
        // red state.
        val connected = "1" == bean.isConnect
        GlideUtil.loadImage(mContext, ivPicture, StringUtils.getValidity(bean.iconUrl), R.mipmap.bmp_suyuan)
        // Status badge: stroke and fill follow the connection state
        val background = holder.get<View>(R.id.tv_status).background?.mutate()
        // mutate() gives this row its own drawable state, so changing the stroke and fill does not
        // leak into other rows that use the same background resource. A missing or non-gradient
        // background is left as it is.
        if (background is GradientDrawable) {
            background.setStroke(context.resources.getDimensionPixelOffset(R.dimen.line_height), if (connected) colorGreen1 else colorRed1)
            background.setColor(if (connected) colorGreen2 else colorRed2)
        }
        // Text and colours are set on both branches on every bind because rows are recycled;
        // otherwise a row would keep the previous device's state. An empty farmName shows the
        // prompt text in the hint colour.
        holder.setText(R.id.tv_status, if (connected) "已连接" else "已断开")
            .setTextColor(R.id.tv_status, if (connected) colorGreen1 else colorRed1)
            .setText(R.id.tv_device_sn, StringUtils.getValidity(bean.serialNumber))
            .setText(R.id.tv_belong_base, mContext.getString(R.string.text_belong_base, StringUtils.getValidity(bean.farmName, "无")))
            .setText(R.id.tv_base, StringUtils.getValidity(bean.farmName, "请选择基地"))
            .setTextColor(R.id.tv_base, if (bean.farmName.isNullOrEmpty()) ContextCompat.getColor(context, R.color.colorHint) else ContextCompat.getColor(context, R.color.colorSubTitle))
            .setText(R.id.tv_address, StringUtils.getValidity(bean.addr, "无"))
        // Each of these taps passes the clicked view, so the onHolderClick receiver tells unbind,
        // send-to-child and farm selection apart by view id.
        holder.get<LinearLayout>(R.id.btn_unbind).setOnClickListener { onHolderClick?.onHolderClick(it, bean, position) }
        holder.get<LinearLayout>(R.id.btn_send_to_child).setOnClickListener { onHolderClick?.onHolderClick(it, bean, position) }
        holder.get<View>(R.id.tv_base).setOnClickListener { onHolderClick?.onHolderClick(it, bean, position) }
        // The listener fields are read at tap time, not at bind time, so setting them after
        // binding still works. While a listener is null the tap does nothing.
        holder.get<View>(R.id.tv_details).setOnClickListener { onDetailsClickListener?.invoke(position) }
        // When getLocalName() is null or empty, the mnt_cw_0024 string is shown instead.
        holder.setText(R.id.tv_device_name, if (bean.getLocalName().isNullOrEmpty()) mContext.getString(R.string.mnt_cw_0024) else bean.getLocalName())
        // The details link shows only when productModel is exactly "1"; for example "2" or null
        // hides it with GONE, which frees its space.
        holder.setVisible(R.id.tv_details, if("1" != bean.productModel)View.GONE else View.VISIBLE)
        // iv_modify is found through a safe call, so a layout without it gets no rename handler.
        // The callback receives deviceId and deviceName.
        holder.get<View>(R.id.iv_modify)?.setOnClickListener { onModifyClickListener?.invoke(position, bean.deviceId, bean.deviceName) }
    }

    private var onModifyClickListener: ((position: Int, deviceSn: String?,nickName:String?) -> Unit)? = null

    private var onDetailsClickListener: ((position: Int) -> Unit)? = null

    fun setOnDetailsClickListener(onDetailsClickListener: (position: Int) -> Unit): DeviceAdapter {
        this.onDetailsClickListener = onDetailsClickListener
        return this
    }

    fun setOnModifyClickListener(onModifyClickListener:(position: Int,deviceSn: String?,nickName:String?)-> Unit ): DeviceAdapter {
        this.onModifyClickListener = onModifyClickListener
        return this
    }
}
