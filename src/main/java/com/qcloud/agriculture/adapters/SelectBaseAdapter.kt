/*
 * Shows each base as a checkbox labelled with its farm name. Each bean's isSelect flag holds the
 * choice, and getSelect gathers the chosen beans on request.
 */
package com.qcloud.agriculture.adapters

import android.content.Context

import androidx.appcompat.widget.AppCompatCheckBox

import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.BaseInfoBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class SelectBaseAdapter(context: Context) : CommonRecyclerAdapter<BaseInfoBean>(context) {
    override fun getViewId(): Int {
        return R.layout.item_of_select_base
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val rbCheckbox = holder.get(R.id.rb_checkbox) as AppCompatCheckBox

        val bean = mList[position]

        rbCheckbox.text = bean.farmName
        // No listener is set on the checkbox, so bean.isSelect changes only through refreshSelect.
        rbCheckbox.isChecked = bean.isSelect
    }

    fun refreshSelect(position: Int) {
        // A position outside 0 until mList.size is ignored rather than throwing.
        if (position > -1 && position < mList.size) {
            mList[position].isSelect = !mList[position].isSelect
            replaceBean(position, mList[position])
        }
    }

    fun getSelect(): List<BaseInfoBean> {
        val temp = ArrayList<BaseInfoBean>()
        for (item in mList) {
            if (item.isSelect) {
                temp.add(item)
            }
        }
        return temp
    }
}
