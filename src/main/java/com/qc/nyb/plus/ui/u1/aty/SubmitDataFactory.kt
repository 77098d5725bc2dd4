/*
 * Produces a new, default-constructed FarmWork.Dto5 each time it is invoked.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.FarmWork

internal object SubmitDataFactory : () -> FarmWork.Dto5 {
    override fun invoke(): FarmWork.Dto5 {
        return FarmWork.Dto5()
    }
}
