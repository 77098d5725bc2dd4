/*
 * Supplies a fixed single-series chart: loadData builds one XYListBean with nine labels and nine
 * values and publishes it through chartValue.
 */
package com.qcloud.statistics.ui.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.statistics.beans.XYListBean

class CostStatisticsVMImpl : BaseStatisticsVMImpl() {

    /**
     * Holds null until loadData runs, so observers get nothing before then.
     */
    val chartValue = MutableLiveData<XYListBean>()

    override fun loadData() {

        val item = XYListBean()
        item.xdatas = ArrayList<String>()
        item.xdatas?.add("红杨桃")
        item.xdatas?.add("无籽柠檬")
        item.xdatas?.add("大青枣")
        item.xdatas?.add("龙眼")
        item.xdatas?.add("台湾莲雾")
        item.xdatas?.add("火龙果")
        item.xdatas?.add("凤梨")
        item.xdatas?.add("莲雾")
        item.xdatas?.add("芒果")

        // Nine values that match the labels above by index, so the fourth label gets 120.
        item.ydatas = ArrayList<Float>()
        item.ydatas?.add(60f)
        item.ydatas?.add(70f)
        item.ydatas?.add(80f)
        item.ydatas?.add(120f)
        item.ydatas?.add(80f)
        item.ydatas?.add(90f)
        item.ydatas?.add(60f)
        item.ydatas?.add(100f)
        item.ydatas?.add(50f)

        // Setting value directly must happen on the main thread, and each call replaces the bean
        // with a new one.
        chartValue.value = item
    }
}
