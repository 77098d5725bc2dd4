/*
 * Publishes a list of elements for a room temperature screen.
 */
package com.qcloud.monitor.ui.vm

import androidx.lifecycle.MutableLiveData
import com.qcloud.monitor.beans.ElementBean
import com.qcloud.qclib.base.vm.BaseViewModel

class RoomTempVM : BaseViewModel() {
    val listElement = MutableLiveData<List<ElementBean>>()


    /**
     * The list posted to listElement has nothing added, so observers receive it empty.
     */
    fun getElement() {
        val elementList = ArrayList<ElementBean>()
        val nitrogen = ElementBean()
        listElement.value = elementList
    }
}
