/*
 * Publishes a fixed list of three banner image addresses to bannerRes in insertion order, with no
 * network call. Each loadData call emits a new list.
 */
package com.qcloud.agriculture.ui.sale.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.qclib.base.vm.BaseViewModel

class SaleVM : BaseViewModel() {
    val bannerRes = MutableLiveData<MutableList<String>>()

    fun loadData() {
        val banners = arrayListOf<String>()
        banners.add("https://media-bucket.example/banner/banner1.jpg")
        banners.add("https://media-bucket.example/banner/banner2.jpg")
        banners.add("https://media-bucket.example/banner/banner3.jpg")
        bannerRes.value = banners
    }
}
