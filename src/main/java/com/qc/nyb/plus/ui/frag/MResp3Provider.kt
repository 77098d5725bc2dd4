/*
 * Factory that returns a new EventLiveData carrying a single IOption.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData

internal object MResp3Provider : () -> EventLiveData<IOption> {
    override fun invoke() = EventLiveData<IOption>()
}
