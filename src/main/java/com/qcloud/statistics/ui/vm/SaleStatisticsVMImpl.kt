/*
 * Supplies a fixed single-series chart of nine labels and nine values, published through
 * chartValue when loadData runs.
 */
package com.qcloud.statistics.ui.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.statistics.beans.XYListBean

class SaleStatisticsVMImpl : BaseStatisticsVMImpl() {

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

        // Matches the labels by index; the eighth label gets the largest value, 300.
        item.ydatas = ArrayList<Float>()
        item.ydatas?.add(160f)
        item.ydatas?.add(170f)
        item.ydatas?.add(260f)
        item.ydatas?.add(220f)
        item.ydatas?.add(180f)
        item.ydatas?.add(200f)
        item.ydatas?.add(260f)
        item.ydatas?.add(300f)
        item.ydatas?.add(250f)

        // Must run on the main thread; each call replaces the previous bean.
        chartValue.value = item
    }
}
