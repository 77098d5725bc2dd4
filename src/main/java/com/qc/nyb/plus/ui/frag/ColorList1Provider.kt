/*
 * Builds a new mutable list of eight opaque hex colour strings each time it is invoked.
 */
package com.qc.nyb.plus.ui.frag

internal object ColorList1Provider : () -> ArrayList<String> {
    override fun invoke() = arrayListOf(
            "#57F2BA",
            "#57F2DF",
            "#57CDF2",
            "#57A8F2",
            "#84E58E",
            "#84E5B1",
            "#84E5CE",
            "#84ABE5"
    )
}
