/*
 * Adapts an ArrayList to a ListView or GridView. getView reuses the recycled row or inflates the
 * subclass's layout, keeps one ViewHolder per row, then asks the subclass to bind that position.
 * replaceList swaps in a fresh copy of the data and redraws every row.
 */
package com.qcloud.qclib.adapter.abslistview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * ListView/GridView 通用适配器：子类给出条目布局 [getViewId] 并在 [onBindViewHolder] 里绑定 [mList] 的数据
 */
abstract class CommonAdapter<T>(context: Context) : BaseAdapter() {

    protected val mContext: Context = context

    @JvmField
    var mList: ArrayList<T> = ArrayList()

    abstract fun getViewId(): Int

    abstract fun onBindViewHolder(holder: ViewHolder, position: Int)

    override fun getCount(): Int = mList.size

    override fun getItem(position: Int): T = mList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(mContext).inflate(getViewId(), parent, false)
        // A recycled row already carries its holder in its tag, while a new row gets one stored
        // there, so the holder's cached child lookups survive recycling.
        val holder = view.tag as? ViewHolder ?: ViewHolder(view).also { view.tag = it }
        onBindViewHolder(holder, position)
        return view
    }

    fun replaceList(list: List<T>?) {
        mList = ArrayList(list ?: emptyList())
        notifyDataSetChanged()
    }
}
