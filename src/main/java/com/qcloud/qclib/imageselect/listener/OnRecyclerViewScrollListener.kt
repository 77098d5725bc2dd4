/*
 * Pauses Glide requests tied to the activity while the user drags a RecyclerView, and resumes
 * them, including those of child request managers, once scrolling goes idle. The settling state
 * changes nothing, so a fling keeps loads paused until the list stops.
 */
package com.qcloud.qclib.imageselect.listener

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * ================================================
 * 拖动列表时暂停加载图片，停止滑动后恢复加载
 * ================================================
 */
class OnRecyclerViewScrollListener(private val mActivity: Activity) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                //重新加载图片或者启动运行
                Glide.with(mActivity).resumeRequestsRecursive()
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                //拖动时暂停图片加载
                Glide.with(mActivity).pauseRequests()
            }
        }
    }

}
