/*
 * Binds each planting method bean's name, environment and standard into a row and forwards draft
 * and edit taps to optional callbacks, which receive the row position and its item.
 */
package com.qcloud.production.adapter

import android.content.Context
import android.view.View

import com.qcloud.common.utils.StringUtils
import com.qcloud.common.utils.ViewUtils
import com.qcloud.production.R
import com.qcloud.production.beans.PlantingMethodBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class PlantingMethodListAdapter(context: Context) : CommonRecyclerAdapter<PlantingMethodBean>(context) {
    /**
     * Stays null until setOnEditClickListener is called, and edit taps do nothing while it is
     * null.
     */
    private var onEditClickListener: ((Int, PlantingMethodBean) -> Unit)? = null
    private var onDraftClickListener: ((Int, PlantingMethodBean) -> Unit)? = null
    override fun getViewId() = R.layout.pro_item_planting_method

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = mList[position] as PlantingMethodBean
        holder.setText(R.id.tvName, StringUtils.getValidity(item.name))
            .setText(R.id.tvEnvironment, StringUtils.getValidity(item.environment))
            .setText(R.id.tvStandard, StringUtils.getValidity(item.standard))
        // Only the row at position 0 shows this layout, so it appears once at the top of the list
        // rather than on every row.
        holder.get<View>(R.id.layout).visibility = if (position > 0) View.GONE else View.VISIBLE
        // Click handlers are attached again on every bind, so the captured position and item
        // always match the row currently shown.
        ViewUtils.singleClick(holder.get(R.id.tvDraft)) {
            onDraftClickListener?.invoke(position, item)
        }
        ViewUtils.singleClick(holder.get(R.id.ivEdit)) {
            onEditClickListener?.invoke(position, item)
        }
    }

    /**
     * Returns the adapter so the draft and edit setters can be chained in one expression.
     */
    fun setOnDraftClickListener(listener: (Int, PlantingMethodBean) -> Unit): PlantingMethodListAdapter {
        this.onDraftClickListener = listener
        return this
    }

    fun setOnEditClickListener(listener: (Int, PlantingMethodBean) -> Unit): PlantingMethodListAdapter {
        this.onEditClickListener = listener
        return this
    }
}
