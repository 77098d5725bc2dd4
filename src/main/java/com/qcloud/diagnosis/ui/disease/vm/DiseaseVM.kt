/*
 * Supplies a fixed crop disease list to observers: getPlantDisease builds four options in memory
 * and publishes them through diseaseData, so no request is made and each call replaces the
 * previous list.
 */
package com.qcloud.diagnosis.ui.disease.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.diagnosis.ui.template.vm.SearchVM

/**
 * 首页的 "病害处理" 相关操作
 */
class DiseaseVM : SearchVM() {

    val diseaseData = MutableLiveData<List<IOption>>()

    /**
     * 获取农作物的病害列表数据（固定数据）
     */
    fun getPlantDisease() {
         val disease = listOf(OptionString().apply {
            optionKey = "1"
            optionValue = "叶斑病"
        }, OptionString().apply {
            optionKey = "2"
            optionValue = "轮纹病"
        }, OptionString().apply {
            optionKey = "3"
            optionValue = "葡萄白粉病"
        }, OptionString().apply {
            optionKey = "4"
            optionValue = "葡萄白纹羽病"
        })
        // Assigning value requires the main thread, so getPlantDisease must be called from it.
        diseaseData.value = disease
    }

}
