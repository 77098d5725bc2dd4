/*
 * Each call makes a new ObservableField that starts out holding a ValueResp marked unsuccessful
 * instead of null.
 */
package com.qc.nyb.plus.ui.frag

import androidx.databinding.ObservableField
import com.qc.support.data.resp.ValueResp

object ValueRespObservable : Function0<ObservableField<ValueResp<Any>>> {
    override fun invoke(): ObservableField<ValueResp<Any>> {
        return ObservableField(ValueResp(mSuccess = false))
    }
}
