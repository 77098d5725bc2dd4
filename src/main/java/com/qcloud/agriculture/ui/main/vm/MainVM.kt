/*
 * Holds the selected tab in showTab: switchTab posts only indexes 0 to 3 and ignores any other
 * value, while getStartIndex returns 1 to 3 unchanged and 0 for anything else.
 */
package com.qcloud.agriculture.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.qcloud.qclib.base.vm.BaseViewModel

class MainVM : BaseViewModel() {

	//显示哪个界面
	val showTab = MutableLiveData<Int>()

	//切换tab
	fun switchTab(index: Int) {
		when (index) {
			0 -> showTab.value = 0
			1 -> showTab.value = 1
			2 -> showTab.value = 2
			3 -> showTab.value = 3
		}
	}

	//获取初始下标
	fun getStartIndex(tab: Int): Int {
		var startIndex = 0
		when (tab) {
			1 -> startIndex = 1
			2 -> startIndex = 2
			3 -> startIndex = 3
		}
		return startIndex
	}

}
