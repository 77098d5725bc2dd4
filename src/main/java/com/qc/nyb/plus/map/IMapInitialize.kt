/*
 * Creates a map view for a context, optionally bound to a lifecycle.
 */
package com.qc.nyb.plus.map

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle

interface IMapInitialize {
    fun init(ctx: Context, lifecycle: Lifecycle? = null): View?
}
