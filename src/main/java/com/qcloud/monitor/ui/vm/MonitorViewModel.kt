/*
 * Base model that only remembers which element is selected.
 */
package com.qcloud.monitor.ui.vm

import com.qcloud.qclib.base.vm.BaseViewModel

open class MonitorViewModel : BaseViewModel() {
    /**
     * Defaults to the first element, index 0.
     */
    var selectedElementPosition = 0
}
