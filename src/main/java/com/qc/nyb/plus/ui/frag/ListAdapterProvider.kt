/*
 * Factory that returns a new PubDevFrag01.ListAdapter on every invocation.
 */
package com.qc.nyb.plus.ui.frag

internal object ListAdapterProvider : () -> PubDevFrag01.ListAdapter {
    override fun invoke() = PubDevFrag01.ListAdapter()
}
