package com.qcloud.qclib.widget.viewpager.listener

import android.view.View

/**
 * Told when a tab of an indicator is tapped: its view, its position and the one selected before.
 */
interface OnItemSelectedListener {
    fun onItemSelected(selectItemView: View, select: Int, preSelect: Int)
}
