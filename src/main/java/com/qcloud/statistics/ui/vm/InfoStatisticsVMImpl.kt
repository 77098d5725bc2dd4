/*
 * Supplies a fixed chart of six labels and six values, published through chartValue when loadData
 * runs.
 */
package com.qcloud.statistics.ui.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.statistics.beans.XYListBean

class InfoStatisticsVMImpl : BaseStatisticsVMImpl() {

    val chartValue = MutableLiveData<XYListBean>()

    override fun loadData() {

        val item = XYListBean()
        item.xdatas = ArrayList<String>()
        item.xdatas?.add("微量元素肥料")
        item.xdatas?.add("复合肥料")
        item.xdatas?.add("杀菌剂")
        item.xdatas?.add("钾肥剂")
        item.xdatas?.add("杀虫剂")
        item.xdatas?.add("氨肥剂")

        // Matches the six labels by index, so the first label maps to 200 and the last to 220.
        item.ydatas = ArrayList<Float>()
        item.ydatas?.add(200f)
        item.ydatas?.add(180f)
        item.ydatas?.add(60f)
        item.ydatas?.add(30f)
        item.ydatas?.add(90f)
        item.ydatas?.add(220f)

        // Must run on the main thread; active observers receive the new bean at once.
        chartValue.value = item
    }
}
