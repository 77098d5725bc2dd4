/*
 * Room temperature screen on the shared monitor base that asks RoomTempVM for elements once at
 * start and shows each element list it receives; pull refresh, chart loading and device option
 * clicks do nothing here.
 */
package com.qcloud.monitor.ui.widget

import androidx.lifecycle.Observer
import com.qcloud.monitor.R
import com.qcloud.monitor.beans.ElementBean
import com.qcloud.monitor.ui.vm.RoomTempVM

/**
 * 室温监测
 */
class RoomTempActivity : BaseMonitorActivity<RoomTempVM>() {

    override fun initViewModel() = RoomTempVM::class.java

    override fun getTitleRes() = R.string.title_monitor_room_temp

    override fun initViewAndData() {
        super.initViewAndData()
        mViewModel?.getElement()
    }

    override fun bindData() {
        super.bindData()

        mViewModel?.listElement?.observe(this, Observer{
            replaceElement(it)
        })
    }

    override fun onRefresh() {
    }

    override fun loadChartData(bean: ElementBean) {
    }

    override fun onDeviceOptionClick(sn: String) {
    }
}
