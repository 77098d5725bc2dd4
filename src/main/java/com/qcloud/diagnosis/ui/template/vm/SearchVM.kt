/*
 * Builds a random-length list of options from the search text and publishes it through listData.
 */
package com.qcloud.diagnosis.ui.template.vm

import androidx.lifecycle.MutableLiveData
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.qclib.base.vm.BaseViewModel
import kotlin.random.Random

open class SearchVM : BaseViewModel() {
    val listData = MutableLiveData<List<IOption>>()

    fun getListData(searchContent: String){
        // Yields 0 to 4.
        val randomCount = Random.nextInt(5)
        val data = mutableListOf<IOption>()
        // A zero count leaves the list empty; otherwise the inclusive range adds count plus one
        // items.
        if (randomCount > 0){
            for (i in 0..randomCount){
                // For example, count 3 with text "leaf" gives keys 1 to 4 and values leaf1 to
                // leaf4.
                data.add(OptionString(optionKey = (i + 1).toString(),optionValue = "$searchContent${i+1}"))
            }
        }
        listData.value = data
    }
}
