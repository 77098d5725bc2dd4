/*
 * Lets a holder write its state into a Bundle for later restore.
 */
package com.qc.nyb.plus.map

import android.os.Bundle

interface OnSaveInstanceState {
    fun onSaveInstanceState(bundle: Bundle)
}
