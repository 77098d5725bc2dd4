/*
 * An autocomplete adapter whose refreshList replaces both the adapter's own items and mDataList, a
 * separate copy that getDataList returns.
 */
package com.qc.nyb.plus.adapter

import android.content.Context

import com.qc.support.adapter.AutoCompleteAdapter

class SubAutoCompleteAdapter(
        ctx: Context,
        resource: Int,
        objects: MutableList<String>
) : AutoCompleteAdapter<String>(ctx, resource, objects) {

    /**
     * Starts empty, because the constructor's objects are not copied here.
     */
    private val mDataList: ArrayList<String> by lazy { arrayListOf<String>() }
    fun getDataList() = mDataList
    fun refreshList(list: MutableList<String>) {
        mDataList.clear()
        mDataList.addAll(list)
        clear()
        addAll(list)
    }
}
