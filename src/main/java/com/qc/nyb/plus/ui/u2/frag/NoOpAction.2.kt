package com.qc.nyb.plus.ui.u2.frag

/**
 * 空操作。
 */
internal object NoOpAction : () -> Unit {
    /**
     * This does nothing and holds no state, so one shared instance serves every caller.
     */
    override fun invoke() {}
}
