/*
 * Passes the device key and the company key unchanged to the view model's distributeDevice.
 */
package com.qc.nyb.plus.ui.u1.aty

internal class DistributeDevSubmit(private val vm: ExDevAty01.ViewModel) : Function2<String, String, Unit> {
    override fun invoke(devKey: String, companyKey: String) {
        vm.distributeDevice(devKey, companyKey)
    }
}
