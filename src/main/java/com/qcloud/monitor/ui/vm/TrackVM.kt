/*
 * A plain BaseViewModel with no added state or methods.
 */
package com.qcloud.monitor.ui.vm

import com.qcloud.qclib.base.vm.BaseViewModel

class TrackVM : BaseViewModel()
