/*
 * Supplies a role-verification view with local data only: loadData posts an empty info string, and
 * loadBase posts five BaseInfoBean entries that set only a farm name.
 */
package com.qcloud.agriculture.ui.mine.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.beans.BaseInfoBean
import com.qcloud.qclib.base.vm.BaseViewModel

class VerifyRoleVM : BaseViewModel() {

    val infoValue = MutableLiveData<String>()
    val listBase = MutableLiveData<List<BaseInfoBean>>()

    fun loadData() {
        infoValue.value = ""
    }

    fun loadBase() {
        val list = mutableListOf<BaseInfoBean>()
        // The one var is reassigned to a fresh bean before each add, so the five list entries are
        // separate objects rather than one shared instance.
        var bean = BaseInfoBean()
        bean.farmName = "测试基地1号"
        list.add(bean)
        bean = BaseInfoBean()
        bean.farmName = "测试基地2号"
        list.add(bean)
        bean = BaseInfoBean()
        bean.farmName = "测试基地3号"
        list.add(bean)
        bean = BaseInfoBean()
        bean.farmName = "测试基地4号"
        list.add(bean)
        bean = BaseInfoBean()
        bean.farmName = "测试基地5号"
        list.add(bean)
        listBase.value = list
    }

}
