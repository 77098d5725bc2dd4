package com.qcloud.agriculture.ui.main.vm

import com.qcloud.qclib.base.vm.BaseViewModel

//用户协议与隐私政策
class PrivacyVM : BaseViewModel()
