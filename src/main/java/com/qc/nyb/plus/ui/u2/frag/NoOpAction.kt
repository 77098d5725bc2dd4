/*
 * A zero-argument action whose invoke does nothing, for places that require a () -> Unit.
 */
package com.qc.nyb.plus.ui.u2.frag

internal object NoOpAction: Function0<Unit> {
    override fun invoke() {
        //do nothing
    }
}
