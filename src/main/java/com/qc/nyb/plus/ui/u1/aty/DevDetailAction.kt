/*
 * Click handler for a device row: opens the detail screen for that row's device and passes every
 * other listed device as a DevOpt1 option.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.DevOpt1
import com.qcloud.apt.app.goExDevAty02

internal class DevDetailAction(
    private val adapter: ExDevAty01.ListAdapter,
    private val aty: ExDevAty01
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        adapter.list_2[index].apply {
            // the other devices become the selectable options of the detail page
            aty.goExDevAty02(sn, devKey, devName,
                adapter.list_2.filter {
                    // Matching on devKey drops every entry with the clicked key. With a single
                    // device, the option list is empty.
                    it.devKey != devKey
                }.map {
                    DevOpt1(it.devKey, it.devName, it.sn)
                }.toCollection(ArrayList(0)), devName)
        }
    }
}
