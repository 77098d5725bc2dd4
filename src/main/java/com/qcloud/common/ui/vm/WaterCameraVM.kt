/*
 * Empty BaseViewModel subclass that adds no state or behaviour of its own.
 */
package com.qcloud.common.ui.vm

import com.qcloud.qclib.base.vm.BaseViewModel

class WaterCameraVM : BaseViewModel()
