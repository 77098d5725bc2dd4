/*
 * Creates a new EventLiveData holding a String-keyed HashMap of PictureDto on each call; nothing
 * is shared between calls.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.PictureDto
import com.qc.support.jetpack.EventLiveData

internal object PictureRespFactory : () -> EventLiveData<java.util.HashMap<String, PictureDto>> {
    override fun invoke(): EventLiveData<java.util.HashMap<String, PictureDto>> {
        return EventLiveData()
    }
}
