/*
 * Adds a fixed list of four pest options to the search view model, published through LiveData so
 * observers get it once getPlantPest runs.
 */
package com.qcloud.diagnosis.ui.pest.vm

import androidx.lifecycle.MutableLiveData
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.diagnosis.ui.template.vm.SearchVM

class PestVM : SearchVM() {
    val pestData = MutableLiveData<List<IOption>>()

    fun getPlantPest(){
        // Setting value must happen on the main thread; keys run "1" to "4".
        pestData.value = listOf(
            OptionString(optionKey = "1",optionValue = "苹毛金龟子"),
            OptionString(optionKey = "2",optionValue = "台湾黄毒蛾"),
            OptionString(optionKey = "3",optionValue = "葡萄十星叶甲"),
            OptionString(optionKey = "4",optionValue = "葡萄斑叶蝉"),
        )
    }
}
