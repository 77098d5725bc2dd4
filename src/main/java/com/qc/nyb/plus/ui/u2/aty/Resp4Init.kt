/*
 * Each call returns its own new EventLiveData for option values.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData

internal object Resp4Init : () -> EventLiveData<IOption> {
	override fun invoke() = EventLiveData<IOption>()
}
