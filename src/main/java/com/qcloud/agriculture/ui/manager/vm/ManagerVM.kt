/*
 * Holds banner image addresses; loadData builds a fixed list of three image URLs in code and posts
 * it to bannerRes at once, with no network request.
 */
package com.qcloud.agriculture.ui.manager.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.qclib.base.vm.BaseViewModel

class ManagerVM : BaseViewModel() {

    val bannerRes = MutableLiveData<List<String>>()

    fun loadData() {
        val list = mutableListOf<String>()
        list.add("https://images.example/banner/banner1.jpg")
        list.add("https://images.example/banner/banner2.jpg")
        list.add("https://images.example/banner/banner3.jpg")
        bannerRes.value = list
    }

}
