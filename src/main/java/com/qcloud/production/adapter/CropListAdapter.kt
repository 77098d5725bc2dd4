/*
 * Shows each CropBean as a pro_item_crop row with its text fields, an on/off switch that reflects
 * the bean's status, four action buttons and a thumbnail. Callers register their callbacks through
 * the chainable setters. Every click and switch handler built in onBindViewHolder captures that
 * row's position and bean, so the callbacks get the row's own data. Flipping the switch writes the
 * new status back into the bean before the callback runs, so the list keeps the edited value.
 */
package com.qcloud.production.adapter

import android.content.Context
import android.widget.ImageView
import com.qcloud.common.utils.StringUtils
import com.qcloud.common.utils.ViewUtils
import com.qcloud.common.widgets.custom.SwitchButton
import com.qcloud.production.R
import com.qcloud.production.beans.CropBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.image.GlideUtil

/**
 * 作物列表 Adapter
 */
class CropListAdapter(context: Context) : CommonRecyclerAdapter<CropBean>(context) {

    /**
     * Each callback stays null until its setter is called, and every call goes through ?.invoke,
     * so any action without a callback is ignored.
     */
    private var onPlantMethodClickListener: ((position: Int, item: CropBean) -> Unit)? = null
    private var onVarietyClickListener: ((position: Int, item: CropBean) -> Unit)? = null
    private var onPlantHistoryClickListener: ((position: Int, item: CropBean) -> Unit)? = null
    private var onSwitchButtonClickListener: ((isChecked: Boolean, position: Int, item: CropBean) -> Unit)? = null
    private var onEditClickListener: ((position: Int, item: CropBean) -> Unit)? = null

    override fun getViewId(): Int {
        return R.layout.pro_item_crop
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val switchButton = holder.get(R.id.switchButton) as SwitchButton
        val bean = mList[position]

        holder.setText(R.id.tvName, StringUtils.getValidity(bean.name))
            .setText(R.id.tvBase, StringUtils.getValidity(bean.farmName))
            .setText(R.id.tvScientificName, StringUtils.getValidity(bean.scientificName))
            .setText(R.id.tvSource, StringUtils.getValidity(bean.source))

        // 适配互斥的状态,先清除监听器,修改状态后设置监听器
        switchButton.setOnCheckedChangeListener(null)
        // The switch counts as checked only when status equals "0". For example, a recycled row
        // left checked, bound to a bean with status "1", differs and is toggled off. The listener
        // was cleared just above, so this toggle does not reach the new bean or its callback.
        if (switchButton.isChecked != ("0" == StringUtils.getValidity(bean.status))) {
            switchButton.toggle(false, false)
        }

        switchButton.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
                // This uses the same mapping as the check above: checked stores "0" and unchecked
                // stores "1".
                bean.status = if (isChecked) "0" else "1"
                // position is the value captured at bind time, not a position looked up again when
                // the switch is clicked.
                onSwitchButtonClickListener?.invoke(isChecked, position, bean)
            }
        })

        // 点击事件
        ViewUtils.singleClick(holder.get(R.id.btnMethod)) {
            onPlantMethodClickListener?.invoke(position, bean)
        }
        ViewUtils.singleClick(holder.get(R.id.btnVariety)) {
            onVarietyClickListener?.invoke(position, bean)
        }
        ViewUtils.singleClick(holder.get(R.id.btnHistory)) {
            onPlantHistoryClickListener?.invoke(position, bean)
        }
        ViewUtils.singleClick(holder.get(R.id.ivEdit)) {
            onEditClickListener?.invoke(position, bean)
        }

        // 加载图标
        val image = holder.get(R.id.ivThumbnail) as ImageView
        // The placeholder resource is passed along with the thumbnail for GlideUtil to use.
        GlideUtil.loadImage(mContext, image, bean.thumbnail, R.mipmap.ic_thumbnail_placeholder)
    }

    /**
     * Setting a callback replaces any earlier one. Returning this lets the setters be chained on
     * one adapter.
     */
    fun setOnPlantMethodClickListener(l: (position: Int, item: CropBean) -> Unit): CropListAdapter {
        this.onPlantMethodClickListener = l
        return this
    }

    fun setOnVarietyClickListener(l: (position: Int, item: CropBean) -> Unit): CropListAdapter {
        this.onVarietyClickListener = l
        return this
    }

    fun setOnPlantHistoryClickListener(l: (position: Int, item: CropBean) -> Unit): CropListAdapter {
        this.onPlantHistoryClickListener = l
        return this
    }

    fun setOnSwitchButtonClickListener(l: (isChecked: Boolean, position: Int, item: CropBean) -> Unit): CropListAdapter {
        this.onSwitchButtonClickListener = l
        return this
    }

    fun setOnEditClickListener(l: (position: Int, item: CropBean) -> Unit): CropListAdapter {
        this.onEditClickListener = l
        return this
    }
}
