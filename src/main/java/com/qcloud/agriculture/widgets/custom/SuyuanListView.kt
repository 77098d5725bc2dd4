/*
 * Shows a vertical list of SuyuanContentBean rows. initViewAndData creates the adapter and
 * attaches it, with a linear layout manager, to the RecyclerView, and refreshList hands new data
 * to that same adapter.
 */
package com.qcloud.agriculture.widgets.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.agriculture.R
import com.qcloud.agriculture.adapters.SuyuanContentAdapter
import com.qcloud.agriculture.beans.SuyuanContentBean
import com.qcloud.qclib.base.BaseLinearLayout

class SuyuanListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    private var mAdapter: SuyuanContentAdapter? = null

    override fun getViewId(): Int {
        return R.layout.layout_of_suyuan_list
    }

    override fun initViewAndData() {
        mAdapter = SuyuanContentAdapter(mContext)
        this.findViewById<RecyclerView>(R.id.list_suyuan).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
    }

    /**
     * Does nothing until initViewAndData has created the adapter. A null list is passed on to
     * replaceList as is.
     */
    fun refreshList(list: List<SuyuanContentBean>?) {
        mAdapter?.replaceList(list)
    }

}
