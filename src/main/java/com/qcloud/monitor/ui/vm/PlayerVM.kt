/*
 * A plain BaseViewModel with no state or methods of its own.
 */
package com.qcloud.monitor.ui.vm

import com.qcloud.qclib.base.vm.BaseViewModel

class PlayerVM : BaseViewModel()
