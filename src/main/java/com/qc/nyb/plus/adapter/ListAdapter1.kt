/*
 * Shows a list of function entries, each with an icon, a title and its own click action.
 */
package com.qc.nyb.plus.adapter

import android.content.Context
import android.view.View
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder

class ListAdapter1 : BasicListAdapter<ListAdapter1.Vo>() {

    /**
     * Each entry carries its own callback, so the adapter needs no outside click listener.
     */
    class Vo(
        val icon: Int,
        val title: String,
        val clickEvent: () -> Unit
    )

    override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
        val vo = list[pos]
        holder.setImageResource(R.id.v3, vo.icon).setText(R.id.v4, vo.title)
        /**
         * The whole row, v1, triggers the entry's callback, not just the icon or the title.
         */
        holder.get<View>(R.id.v1).setOnClickListener {
            vo.clickEvent.invoke()
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.app_item_function
    }
}
