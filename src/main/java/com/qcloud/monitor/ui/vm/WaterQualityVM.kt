/*
 * Holds the water-quality element list for observers; getElement publishes a freshly built list.
 */
package com.qcloud.monitor.ui.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.monitor.beans.ElementBean
import com.qcloud.qclib.base.vm.BaseViewModel

import java.util.ArrayList

class WaterQualityVM : BaseViewModel() {

    val listElement: MutableLiveData<List<ElementBean>> = MutableLiveData()

    /**
     * The posted list is always empty.
     */
    fun getElement() {

        val list = ArrayList<ElementBean>()

        ElementBean()

        listElement.value = list

    }

}
