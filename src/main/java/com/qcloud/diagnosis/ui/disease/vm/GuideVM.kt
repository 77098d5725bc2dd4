package com.qcloud.diagnosis.ui.disease.vm

import com.qcloud.qclib.base.vm.BaseViewModel

/**
 * 农药疾病类型的详情相关操作
 */
class GuideVM : BaseViewModel() {
}
