/*
 * Tab label paired with an observable count that data binding can watch.
 */
package com.qc.support.data

import androidx.databinding.ObservableInt

class TabDto(var name: String? = null, var number: ObservableInt? = null)
