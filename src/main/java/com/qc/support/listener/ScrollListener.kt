package com.qc.support.listener

import androidx.recyclerview.widget.RecyclerView

/**
 * Tells its [OnScrollDirectionListener] which way a list scrolls: scrollDown while the content
 * moves on towards its end (dy > 0), scrollUp while it moves back (dy < 0).
 */
class ScrollListener : RecyclerView.OnScrollListener() {

    var onScrollDirectionListener: OnScrollDirectionListener? = null

    @JvmName("setScrollDirectionListener")
    fun setOnScrollDirectionListener(listener: OnScrollDirectionListener?) {
        onScrollDirectionListener = listener
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        when {
            dy > 0 -> onScrollDirectionListener?.scrollDown(dy)
            dy < 0 -> onScrollDirectionListener?.scrollUp(dy)
        }
    }

    interface OnScrollDirectionListener {
        fun scrollUp(dy: Int)

        fun scrollDown(dy: Int)
    }
}
