package com.qcloud.agriculture.wxapi.vm

import com.qcloud.qclib.base.vm.BaseViewModel

/**
 * 微信回调页面的 VM: 页面只转交授权码, 无数据
 */
class WXEntryVMImpl : BaseViewModel()
