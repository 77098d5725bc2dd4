/*
 * Supplies two chart series over the same nine labels. loadData builds two XYListBeans, adds them
 * to a list in order and publishes that list through chartValue.
 */
package com.qcloud.statistics.ui.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.statistics.beans.XYListBean

class PlantStatisticsVMImpl : BaseStatisticsVMImpl() {

    /**
     * Holds a list instead of a single bean so observers can draw several series; index 0 is the
     * first series built below.
     */
    val chartValue = MutableLiveData<List<XYListBean>>()

    override fun loadData() {

        val items = ArrayList<XYListBean>()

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

        // Nine values that match the labels by index, so the third label gets 260 in this series.
        item.ydatas = ArrayList<Float>()
        item.ydatas?.add(200f)
        item.ydatas?.add(180f)
        item.ydatas?.add(260f)
        item.ydatas?.add(230f)

        item.ydatas?.add(190f)
        item.ydatas?.add(220f)
        item.ydatas?.add(290f)
        item.ydatas?.add(310f)
        item.ydatas?.add(250f)

        items.add(item)

        val item1 = XYListBean()
        // This is the same list instance, not a copy, so any later change to one series' labels
        // also shows in the other.
        item1.xdatas = item.xdatas

        // The second series also has nine values; at the third label it gives 180, against 260 in
        // the first.
        item1.ydatas = ArrayList<Float>()
        item1.ydatas?.add(180f)
        item1.ydatas?.add(200f)
        item1.ydatas?.add(180f)
        item1.ydatas?.add(250f)

        item1.ydatas?.add(180f)
        item1.ydatas?.add(220f)
        item1.ydatas?.add(300f)
        item1.ydatas?.add(280f)
        item1.ydatas?.add(180f)

        items.add(item1)

        // Must be set on the main thread; observers receive both series in one update.
        chartValue.value = items
    }
}
