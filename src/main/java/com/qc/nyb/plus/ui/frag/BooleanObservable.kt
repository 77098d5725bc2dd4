/*
 * Each call builds a fresh, empty ObservableField<Boolean>, so no two holders share one field.
 */
package com.qc.nyb.plus.ui.frag

import androidx.databinding.ObservableField

object BooleanObservable : Function0<ObservableField<Boolean>> {
    override fun invoke(): ObservableField<Boolean> {
        return ObservableField()
    }
}
