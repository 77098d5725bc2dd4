/*
 * A full-width popup, half the screen tall, listing album folders in a RecyclerView. Tapping one
 * passes its position to setSelectItem, hands its FolderBean to the listener and closes the popup.
 */
package com.qcloud.qclib.imageselect.window

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.qclib.imageselect.adapter.FolderAdapter
import com.qcloud.qclib.imageselect.beans.FolderBean

/**
 * 相册文件夹下拉列表，点选一个文件夹后回调并关闭
 */
class FolderPop(activity: Activity) : PopupWindow(activity) {

    private val mAdapter: FolderAdapter
    private var mListener: OnSelectListener? = null

    init {
        val metrics = activity.resources.displayMetrics
        mAdapter = FolderAdapter(activity, (64 * metrics.density).toInt())
        mAdapter.setOnItemClickListener { _, _, position, _ ->
            mAdapter.setSelectItem(position)
            // With no listener set, the popup still closes.
            mListener?.onSelect(mAdapter.mList[position])
            dismiss()
        }
        contentView = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = metrics.heightPixels / 2
        // Focusable with outside touches enabled, so a tap outside or Back dismisses it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    fun setFolders(folders: List<FolderBean>) {
        // Each call replaces the whole list.
        mAdapter.replaceList(folders)
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        // Passing null stops notifications.
        mListener = listener
    }

    interface OnSelectListener {
        fun onSelect(folder: FolderBean)
    }
}
