/*
 * When the picker's clear action fires, empties ly27v5 and then refreshes the fragment's chart
 * data.
 */
package com.qc.nyb.plus.ui.frag

import com.qcloud.qclib.widget.customview.wheelview.DateTimePicker

class Selector3ClearListener(private val frag: PubDevFrag01) : DateTimePicker.OnClearClickListener {
    override fun invoke() {
        frag.mDataBinding.v1.ly27v5.text = ""
        frag.refreshChartData()
    }
}
