package com.qcloud.qclib.widget.viewpager.listener

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Colours the text of an indicator's tabs, blending from the unselected to the selected colour
 * as a tab becomes selected.
 */
open class OnTransitionTextListener {

    private var mSelectColor = Color.BLACK
    private var mUnSelectColor = Color.GRAY

    fun setColor(selectColor: Int, unSelectColor: Int): OnTransitionTextListener {
        mSelectColor = selectColor
        mUnSelectColor = unSelectColor
        return this
    }

    /**
     * @param selectPercent 1 for the selected tab, 0 for the others, between while paging
     */
    open fun onTransition(view: View, position: Int, selectPercent: Float) {
        getTextView(view)?.setTextColor(blend(selectPercent))
    }

    protected open fun getTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                getTextView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    private fun blend(percent: Float): Int {
        fun mix(a: Int, b: Int) = (a + (b - a) * percent).toInt()
        return Color.argb(
            mix(Color.alpha(mUnSelectColor), Color.alpha(mSelectColor)),
            mix(Color.red(mUnSelectColor), Color.red(mSelectColor)),
            mix(Color.green(mUnSelectColor), Color.green(mSelectColor)),
            mix(Color.blue(mUnSelectColor), Color.blue(mSelectColor))
        )
    }
}
