/*
 * Declares nothing itself; it takes all behaviour from BaseMonitorVM.
 */
package com.qcloud.monitor.ui.vm

class SoilVM : BaseMonitorVM() {
}
