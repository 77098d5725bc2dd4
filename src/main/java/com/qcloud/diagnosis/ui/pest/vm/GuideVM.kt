/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.qcloud.diagnosis.ui.pest.vm

import com.qcloud.qclib.base.vm.BaseViewModel

class GuideVM : BaseViewModel(){
}
