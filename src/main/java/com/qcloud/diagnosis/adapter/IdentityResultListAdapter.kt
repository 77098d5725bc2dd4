/*
 * Binds identity-result rows for a CommonRecyclerAdapter from the dia_item_identity_result layout,
 * setting a fixed name, a fixed percentage text and a seek bar progress of 50 on every row,
 * whatever the row's IdentityResultBean holds.
 */
package com.qcloud.diagnosis.adapter

import android.content.Context
import android.view.View
import android.widget.SeekBar
import com.qcloud.common.utils.ViewUtils
import com.qcloud.diagnosis.R
import com.qcloud.diagnosis.bean.IdentityResultBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class IdentityResultListAdapter(context: Context) : CommonRecyclerAdapter<IdentityResultBean>(context) {

    override fun getViewId(): Int {
        return R.layout.dia_item_identity_result
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = mList[position] as IdentityResultBean
        holder.setText(R.id.tvName, "葡萄白粉病")
                .setText(R.id.tvPercent, "90.36%")
        holder.get<SeekBar>(R.id.sbPercent)?.let {
            it.progress = 50
        }
        ViewUtils.singleClick(holder.get<View>(R.id.layoutContainer)) {

        }
    }
}
