package com.qcloud.agriculture.ui.land.vm

import com.qcloud.qclib.base.vm.BaseViewModel

/**
 * 在地图上画地块: 页面自己完成, 无数据
 */
class AddMapVM : BaseViewModel()
