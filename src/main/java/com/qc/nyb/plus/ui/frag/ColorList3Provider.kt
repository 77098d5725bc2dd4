/*
 * Builds a new list of the same eight rgba colours as ColorList2Provider, but at 0.01 alpha, so
 * they are nearly transparent.
 */
package com.qc.nyb.plus.ui.frag

internal object ColorList3Provider : () -> ArrayList<String> {
    override fun invoke() = arrayListOf(
            "rgba(87,242,186, 0.01)",
            "rgba(87,242,223, 0.01)",
            "rgba(87,205,242, 0.01)",
            "rgba(87,168,242, 0.01)",
            "rgba(132,229,142, 0.01)",
            "rgba(132,229,177, 0.01)",
            "rgba(132,229,206, 0.01)",
            "rgba(132,171,229, 0.01)"
    )
}
