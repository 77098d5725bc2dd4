/*
 * Shows area names with single selection, kept in each AreaBean's isSelect flag. refreshSelect
 * moves that flag from one row to another, and the selected row is drawn disabled.
 */
package com.qcloud.common.adapters

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.common.R
import com.qcloud.common.beans.AreaBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class CityAdapter(context: Context) : CommonRecyclerAdapter<AreaBean>(context) {

    override fun getViewId(): Int {
        return R.layout.item_of_area
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tvValue = holder.get(R.id.tv_value) as AppCompatTextView
        val item = mList[position] as AreaBean
        tvValue.text = item.areaName
        // Disabling the selected row makes it show its disabled state, which marks it as the
        // current pick.
        tvValue.isEnabled = !item.isSelect
    }

    /**
     * Clears the first selected item found, then marks the item at position, and refreshes both
     * rows through replaceBean. Picking the row that is already selected clears it and sets it
     * again, so it stays selected.
     */
    fun refreshSelect(position: Int) {
        val selectIndex = getSelectIndex()
        if (selectIndex != -1) {
            (mList[selectIndex] as AreaBean).isSelect = false
            replaceBean(selectIndex, mList[selectIndex])
        }
        (mList[position] as AreaBean).isSelect = true
        replaceBean(position, mList[position])
    }

    /**
     * Scans the list in order and returns the first index whose isSelect is set, or -1 when no
     * item is selected.
     */
    private fun getSelectIndex(): Int {
        for (index in 0 until mList.size) {
            if ((mList[index] as AreaBean).isSelect) {
                return index
            }
        }
        return -1
    }
}
