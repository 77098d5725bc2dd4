/*
 * Caches a row's child views by id, so findViewById runs once per id; the cast to T is unchecked
 * and a wrong T fails only at the caller.
 */
package com.qcloud.qclib.adapter.abslistview

import android.util.SparseArray
import android.view.View

/** 缓存条目内按 id 找到的子控件 **/
class ViewHolder(val convertView: View) {
    private val mViews = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        return (mViews[viewId] ?: convertView.findViewById<View>(viewId).also { mViews.put(viewId, it) }) as T
    }
}
