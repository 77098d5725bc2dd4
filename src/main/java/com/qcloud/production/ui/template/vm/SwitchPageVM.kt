/*
 * Base for screens that switch tabs or pages within a selected farm. Farm options come from
 * optionModule through getOption, and the selected farm is kept in farmOption, which farm reads.
 * Subclasses load tabs in getTabList and publish them through tabData. An empty or missing farm
 * list posts a message to errorData instead of calling the refresh callback.
 */
package com.qcloud.production.ui.template.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.qcloud.common.beans.FarmBean
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.module.IOptionModule
import com.qcloud.qclib.beans.ReturnDataBean

/**
 * @Desc：切换页面模板
 *      Tab切换页面
 *      分页切换页面
 *      切换农场页面
 */
abstract class SwitchPageVM : BaseVM() {

    /**
     * 选项数据模块
     */
    protected val optionModule = getModule(IOptionModule::class.java)

    /**
     * 当前农场信息
     */
    val farmOption = ObservableField<IOption>()

    /**
     * 获取当前（被选中）的农场信息
     */
    val farm: IOption?
        get() = farmOption.get()

    /**
     * 获取Tab列表
     */
    abstract fun getTabList()

    /**
     * MutableLiveData：Tab列表数据
     */
    val tabData = MutableLiveData<List<IOption>>()

    /**
     * 获取基地选项列表，无数据时提示
     */
    fun getFarmOption(onOptionRefresh: (optionList: List<IOption>) -> Unit) {
        // A null response maps to an empty list, so missing data also ends in the "no farm"
        // message.
        getOption<ReturnDataBean<FarmBean>>(
            request = {
                optionModule.getFarm().enqueue(it)
            }, analysis = {
                it?.list ?: ArrayList()
            }, onOptionRefresh = onOptionRefresh, onOptionEmpty = {
                errorData.value = "暂无所属基地"
            }
        )
    }

    /**
     * 初始化数据（默认选中第一个基地）
     */
    open fun initialize() {
        getFarmOption {
            // The list is never empty here, because getOption sends empty lists to onOptionEmpty,
            // so the first farm becomes the selection.
            farmOption.set(it[0])
        }
    }

    /**
     * 刷新基地数据列表
     */
    fun onFarmOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        // This replaces the caller's list without changing the selected farm.
        getFarmOption {
            optionList.value = it
        }
    }
}
