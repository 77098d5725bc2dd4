/*
 * Builds a new list of eight rgba strings at 0.2 alpha, whose channels match ColorList1Provider's
 * hex colours in the same order.
 */
package com.qc.nyb.plus.ui.frag

internal object ColorList2Provider : () -> ArrayList<String> {
    override fun invoke() = arrayListOf(
            "rgba(87,242,186, 0.2)",
            "rgba(87,242,223, 0.2)",
            "rgba(87,205,242, 0.2)",
            "rgba(87,168,242, 0.2)",
            "rgba(132,229,142, 0.2)",
            "rgba(132,229,177, 0.2)",
            "rgba(132,229,206, 0.2)",
            "rgba(132,171,229, 0.2)"
    )
}
